/*
 * Estimates a parcel charge from typed length, width, height and weight, next to a web page loaded
 * in a WebView. Confirm reads the four fields, shows a toast when any is empty or not a number,
 * and otherwise prints the integer result with a MOP suffix. calculateCharge bills the greater of
 * real and volumetric weight, charging for each unit above the first, adds a base chosen by size
 * and subtracts a discount for certain shapes.
 */
package jimmy.com.client.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import lib.common.core.util.ToastUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

public class CalculationFragment extends TemplateFragment implements View.OnClickListener {

    private WebView webView;

    private EditText lengthInput;

    private EditText widthInput;

    private EditText heightInput;

    private EditText weightInput;

    private TextView resultView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_calculation, container, false);
    }

    @Override
    protected void initViews() {
        webView = (WebView) findView(R.id.wvCalculation);
        lengthInput = (EditText) findView(R.id.etLength);
        widthInput = (EditText) findView(R.id.etWidth);
        heightInput = (EditText) findView(R.id.etHeight);
        weightInput = (EditText) findView(R.id.etWeight);
        resultView = (TextView) findView(R.id.tvResult);

        findView(R.id.tvConfirm).setOnClickListener(this);

        initWebView();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.requestFocusFromTouch();

        webView.loadUrl("http://www.shipping.example:8887/xg/index.html");

        webView.setWebViewClient(new CalculationWebViewClient(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                calculate();
                break;
        }
    }

    private void calculate() {
        String length = lengthInput.getText().toString();
        String width = widthInput.getText().toString();
        String height = heightInput.getText().toString();
        String weight = weightInput.getText().toString();
        if (TextUtils.isEmpty(length) || TextUtils.isEmpty(width) || TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            ToastUtils.show(context, R.string.input_info_no_null);
        } else {
            try {
                // Float.valueOf throws NumberFormatException for text that is not a number; the
                // catch reports that case with the same toast used for empty input.
                int result = calculateCharge(Float.valueOf(length), Float.valueOf(width), Float.valueOf(height), Float.valueOf(weight));
                // Shows the integer followed by MOP, for example "12MOP".
                resultView.setText(String.format("%sMOP", String.valueOf(result)));
            } catch (NumberFormatException e) {
                ToastUtils.show(context, R.string.input_info_no_null);
            }
        }
    }

    private int calculateCharge(float length, float width, float height, float weight) {
        // Rate applied to each unit of charged weight above the first.
        final double pricePerKg = 2.0;

        // Volumetric weight is the product of the three sides over 6000; for 30 x 20 x 10 that is
        // 6000 / 6000 = 1.0.
        double volume = (length * width * height) / 6000F;
        // Rounds up to the next half unit: 1.2 gives ceil(2.4) / 2 = 1.5, while 1.0 stays 1.0.
        double volumeKG = Math.ceil(volume * 2) / 2;
        double weightCharged = Math.max(weight, volumeKG);
        double discount = 0;
        double base;

        double charge = 0;
        // With weightCharged 1.5 this adds 1.0; a charged weight below 1 makes it negative and
        // lowers the charge.
        double extraCharge = (weightCharged - 1) * pricePerKg;

        // If any side exceeds 50, the base comes from a table keyed on the sum of the sides;
        // otherwise it comes from a table keyed on the longest side.
        if (!(length <= 50 && width <= 50 && height <= 50)) {
            float sum = length + width + height;
            // For example, 60 x 30 x 20 sums to 110, which falls in the second bracket and gives
            // base 13.
            if (sum <= 90) {
                base = 12;
            } else if (sum <= 120) {
                base = 13;
            } else if (sum <= 150) {
                base = 15;
            } else if (sum <= 180) {
                base = 17;
            } else if (sum <= 210) {
                base = 19;
            } else {
                base = 21;
            }
            // The flat-shape discount needs a rounded volumetric weight under 3: a shortest side
            // under a tenth of the longest takes off 2, and under a fifth takes off 1.
            if (volumeKG < 3) {
                float minSide = Math.min(Math.min(length, width), height);
                float maxSide = Math.max(Math.max(length, width), height);
                // For example, 60 x 30 x 5 at weight 1 has volumetric weight 1.5 and a shortest
                // side of 5, which is below 6; that gives 13 + 1.0 - 2 = 12.
                if (minSide < 0.1 * maxSide) {
                    discount = 2;
                } else if (minSide < 0.2 * maxSide) {
                    discount = 1;
                }
            }
        } else {
            // Every side must fit a bracket; for example, 25 x 25 x 15 fails the 20 bracket and
            // lands in the 30 bracket, base 8.
            if (length <= 10 && width <= 10 && height <= 10) {
                base = 6;
            } else if (length <= 20 && width <= 20 && height <= 20) {
                base = 7;
            } else if (length <= 30 && width <= 30 && height <= 30) {
                base = 8;
            } else if (length <= 40 && width <= 40 && height <= 40) {
                base = 9;
            } else {
                base = 10;
            }

            //三边均超过20cm且有一边超过25cm，体积重大于实重时，优惠两者差额
            if (weight < volumeKG && length > 20 && width >20 && height > 20 && (length > 25 || width > 25 || height > 25)) {
                // For example, a 30-unit cube at weight 2 has volumetric weight 4.5, so the charge
                // is 8 + 7 - 2.5 = 12.5.
                discount =  volumeKG - weight;
            }
        }
        charge = base + extraCharge - discount;
        // The int cast drops the fraction toward zero, so 12.5 becomes 12.
        return (int) charge;
    }
}
