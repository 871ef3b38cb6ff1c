/*
 * Shows a set of entry cards and opens a separate screen for each one through FragmentLauncher,
 * titled from a string resource. initViews makes this fragment the click listener for every card,
 * and onClick picks the target screen by view id. The two address cards open the same
 * AddressFragment and differ only in the "address.type" int passed in its argument bundle.
 */
package jimmy.com.client.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.common.core.util.FragmentLauncher;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.fragment.AddressFragment;
import jimmy.com.client.fragment.CalculationFragment;
import jimmy.com.client.fragment.ChargesTableFragment;
import jimmy.com.client.fragment.TaoBaoClaimFragment;

public class CenterFragment extends TemplateFragment implements View.OnClickListener {

    public static CenterFragment newInstance() {
        return new CenterFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_main_center, parent, false);
    }

    @Override
    protected void initViews() {
        // These five ids must match the cases in onClick; a card wired here without a matching
        // case does nothing when tapped.
        findView(R.id.cvZhShippingAddress).setOnClickListener(this);
        findView(R.id.cvAmShippingAddress).setOnClickListener(this);
        findView(R.id.cvCalculator).setOnClickListener(this);
        findView(R.id.cvChargesTable).setOnClickListener(this);
        findView(R.id.cvTaoBaoClaim).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle b;
        // A fresh Bundle is built inside each address case, so the two address launches never
        // share arguments.
        switch (v.getId()) {
            case R.id.cvZhShippingAddress:
                b = new Bundle();
                // The first address card passes 0 under this key, and the second passes 1 under
                // the same key to the same fragment class.
                b.putInt("address.type", 0);
                FragmentLauncher.launch(context, AddressFragment.class, string(R.string.zh_shipping_address), b);
                break;
            case R.id.cvAmShippingAddress:
                b = new Bundle();
                b.putInt("address.type", 1);
                FragmentLauncher.launch(context, AddressFragment.class, string(R.string.am_shipping_address), b);
                break;
            case R.id.cvCalculator:
                // The remaining cards need no arguments, so they use the launch overload without a
                // Bundle.
                FragmentLauncher.launch(context, CalculationFragment.class, string(R.string.freight_calculator));
                break;
            case R.id.cvChargesTable:
                FragmentLauncher.launch(context, ChargesTableFragment.class, string(R.string.freight_charges_table));
                break;
            case R.id.cvTaoBaoClaim:
                FragmentLauncher.launch(context, TaoBaoClaimFragment.class, string(R.string.tao_bao_claim));
                break;
        }
    }

}
