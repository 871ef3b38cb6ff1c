/*
 * Lets the user look up goods by barcode. Tapping the search button reads the input and shows a
 * toast if it is empty. Otherwise it calls AppApi.searchGoods with a TaoBaoClaimCallback, which
 * shows or hides resultLayout depending on the reply. The result area starts hidden in initViews.
 */
package jimmy.com.client.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import lib.common.core.util.ToastUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.api.AppApi;

public class TaoBaoClaimFragment extends TemplateFragment implements View.OnClickListener {
    private EditText searchInput;
    /**
     * Package-private so TaoBaoClaimCallback can toggle it; initViews must set it before any reply
     * arrives.
     */
    LinearLayout resultLayout;

    private void hideResult() {
        resultLayout.setVisibility(View.GONE);
    }

    private void search() {
        String barCode = searchInput.getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so whitespace-only input such as "  " is
        // still sent as the barcode.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show(getContext(), R.string.search_is_no_null);
            return;
        }
        AppApi.searchGoods(barCode, new TaoBaoClaimCallback(this));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tao_bao_claim, container, false);
    }

    @Override
    protected void initViews() {
        searchInput = (EditText) findView(R.id.etSearchKeyWord);
        resultLayout = (LinearLayout) findView(R.id.llResult);

        findView(R.id.tvSearch).setOnClickListener(this);

        hideResult();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSearch) {
            search();
        }
    }
}
