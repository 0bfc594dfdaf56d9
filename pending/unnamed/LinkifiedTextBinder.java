/*
 * Binds legal text that contains links to a VtrTextView, and kind chooses the string resource and
 * the TextLinks call. Each variant fills the resource's format arguments with href attribute
 * strings. TextLinks turns the resulting anchors into clickable links that report to the stored
 * click callback.
 */
package unnamed;

import android.content.Context;

import com.velvizo.android.uicomponents.primitives.text.VtrTextView;
import com.velvizo.mobile.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkifiedTextBinder implements Function1 {
    public final int kind;
    public final Context $this_linkifiedText;
    public final Function1 $onTextLinkClick;

    /**
     * A kind of 0 selects the personal-data disclaimer; any other value selects the create-account
     * terms text.
     */
    public LinkifiedTextBinder(Context context, Function1 function1, int i) {
        this.kind = i;
        this.$this_linkifiedText = context;
        this.$onTextLinkClick = function1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                VtrTextView view = (VtrTextView) o;
                // A null view fails here with a named parameter before any text is set.
                Intrinsics.checkNotNullParameter(view, "tv");
                LinkStyle a = LinkStyle.BOLD_UNDERLINE;
                String str = "href=\"/pages/privacy.html\"";
                // Only the privacy href is supplied, and the click callback is wrapped in a
                // SwitchLambdaAdapter tagged 11 instead of being passed directly.
                TextLinks.setTextWithLinksWithDefaults(view, this.$this_linkifiedText.getString(R.string.velvizo_native_contact_cs_personal_data_disclaimer_v2, str), new SwitchLambdaAdapter(11, this.$onTextLinkClick), a, 0, 8);
                return Unit.INSTANCE;
            }
            default: {
                VtrTextView view = (VtrTextView) o;
                Intrinsics.checkNotNullParameter(view, "tv");
                String str2 = "href=\"/pages/terms.html\"";
                String str3 = "href=\"/pages/privacy.html\"";
                String str4 = "href=\"AGREEMENT_WITH_VELVIZO\"";
                // The three hrefs fill the resource's format slots in order: terms, then privacy,
                // then the agreement anchor.
                String string = this.$this_linkifiedText.getString(R.string.orion_create_account_agree_to_terms_v2, str2, str3, str4);
                LinkStyle a2 = LinkStyle.BOLD_UNDERLINE;
                // Here the callback is passed unwrapped and the R.attr.text_primary attribute is
                // supplied explicitly.
                TextLinks.setTextWithLinks(view, string, this.$onTextLinkClick, a2, R.attr.text_primary);
                return Unit.INSTANCE;
            }
        }
    }
}
