/*
 * Decides whether a WebView navigation is intercepted. It returns true, which stops WebView from
 * loading the page, when the URL contains the filter string held in the fragment's
 * AgreementViewModel.args; otherwise it returns false.
 */
package app.payment;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class PaymentWebViewClient extends WebViewClient {
    public final ReceiptSheetFragment fragment;

    public PaymentWebViewClient(ReceiptSheetFragment receiptSheetFragment) {
        this.fragment = receiptSheetFragment;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        AgreementViewModel viewModel = (AgreementViewModel) this.fragment.getViewModel();
        Uri uri;
        String requestUrl;
        if (request != null && (uri = request.getUrl()) != null) {
            requestUrl = uri.toString();
        } else {
            requestUrl = null;
        }
        String filter = (String) viewModel.args.getValue();
        // Case-sensitive substring match. A null filter lets every URL load, and a missing request
        // or URL is matched as the text "null".
        return filter != null ? StringsKt.contains(String.valueOf(requestUrl), filter, false) : false;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        String filter = (String) ((AgreementViewModel) this.fragment.getViewModel()).args.getValue();
        return filter != null ? StringsKt.contains(String.valueOf(url), filter, false) : false;
    }
}
