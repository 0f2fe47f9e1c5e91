/*
 * Declares the ten view fields of the card details form and a static helper that inflates
 * enter_card_details_fragment through DataBindingUtil. Each final field is filled only by the
 * constructor, which copies each parameter into the field of the same name, so subclasses control
 * the mapping purely by argument order. Concrete subclasses must also supply onViewsBound().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.verygoodsecurity.lordalin.widget.CardVerificationCodeEditText;
import com.verygoodsecurity.lordalin.widget.ExpirationDateEditText;
import com.verygoodsecurity.lordalin.widget.PersonNameEditText;
import com.verygoodsecurity.lordalin.widget.VGSCardNumberEditText;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public abstract class CardFormBindingBase extends ViewDataBinding {
    public final B1 cardIcon;

    public final LinearLayout cardInputContainer;

    public final ImageView cardBrandIcon;

    public final CallToActionButton nextButton;

    public final B2 messageView;

    public final CardVerificationCodeEditText cvcField;

    public final VGSCardNumberEditText numberField;

    public final PersonNameEditText nameField;

    public final ExpirationDateEditText expiryField;

    public final LinearLayout cardFormContainer;

    /**
     * Each parameter is copied as given with no null checks, so a null argument leaves its field
     * null.
     */
    public CardFormBindingBase(Object bindingComponent, View root_, B1 cardIcon, 
    							LinearLayout cardInputContainer, ImageView cardBrandIcon,
                                CallToActionButton nextButton, B2 messageView, 
                                CardVerificationCodeEditText cvcField, VGSCardNumberEditText numberField, 
                                PersonNameEditText nameField, ExpirationDateEditText expiryField, 
                                LinearLayout cardFormContainer) {
        super(root_, 0, bindingComponent);
        this.cardIcon = cardIcon;
        this.cardInputContainer = cardInputContainer;
        this.cardBrandIcon = cardBrandIcon;
        this.nextButton = nextButton;
        this.messageView = messageView;
        this.cvcField = cvcField;
        this.numberField = numberField;
        this.nameField = nameField;
        this.expiryField = expiryField;
        this.cardFormContainer = cardFormContainer;
    }

    /**
     * Each concrete binding must override this.
     */
    public abstract void onViewsBound();

    /**
     * Always inflates without a parent and without attaching, so the layout root's layout
     * parameters are not resolved against a parent and the caller must attach the view; the result
     * is cast to this type.
     */
    public static CardFormBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.enter_card_details_fragment, null, false);
    }
}
