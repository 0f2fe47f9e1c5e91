/*
 * Resolves the generated data-binding object for each of the app's layouts, given a layout
 * resource id and the inflated root view or views. The static layoutIds table turns a resource id
 * into a dense index from 1 to 115. Both getDataBinder overloads then switch on that index, check
 * that the root view's tag is exactly the expected "layout/<name>_0" string, and construct the
 * matching binding class. The single-view overload hands indexes above 100 to createTaggedBinding,
 * which holds the remaining cases. collectDependencies names the androidx base-adapters mapper as
 * the one dependency. In the getDataBinder overloads an unknown layout id yields null, a view with
 * no tag throws RuntimeException, and a tag for any other layout throws IllegalArgumentException.
 */
package com.solsario.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutScreenBindingImpl;
import app.databinding.ActionBannerBinding;
import app.databinding.ActionItemBinding;
import app.databinding.AddPaymentBinding;
import app.databinding.AmountBinding;
import app.databinding.AmountEntryBinding;
import app.databinding.AmountInputBinding;
import app.databinding.AtSymbolInputBinding;
import app.databinding.AttachmentBinding;
import app.databinding.BackToWalletBinding;
import app.databinding.BalanceBinding2;
import bindings.BankAccountDetailBinding;
import app.databinding.BeneficiaryBinding;
import app.databinding.BiometricSettingsBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CallToActionBinding;
import app.databinding.CardFormBinding;
import app.databinding.CashOutBinding;
import app.databinding.CashOutConfirmBinding;
import app.databinding.ChangePasscodeBindingImpl;
import app.databinding.CodeInputBinding;
import app.databinding.CodeInputBindingImpl;
import app.databinding.ComposeHostBinding;
import app.databinding.ContactBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ContactRowBinding;
import app.databinding.ContactsBinding;
import app.databinding.ContactsHeaderBinding;
import app.databinding.ContainerBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.CreatePasscodeBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteAccountBinding2;
import bindings.DeleteAccountInformationBinding;
import bindings.DeleteAccountInvalidBalanceBinding;
import app.databinding.EditFieldBindingImpl;
import app.databinding.EmptyStateBinding;
import app.databinding.ErrorBinding;
import app.databinding.ErrorScreenBinding;
import app.databinding.FaceLivenessBinding;
import app.databinding.FeeBinding;
import app.databinding.FragmentBusinessBrandingBinding;
import app.databinding.FragmentCashOutBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentEmptyBinding;
import app.databinding.FragmentEnableBiometricsBinding;
import app.databinding.FragmentMainBinding;
import app.databinding.FragmentNotificationBinding;
import app.databinding.FragmentWaitlistBinding;
import app.databinding.FrameBinding;
import app.databinding.GifSearchBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeBalanceBinding;
import app.databinding.HomeBinding;
import app.databinding.IbanInputBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCheckBinding;
import app.databinding.InputFieldBinding;
import app.databinding.IntroVideoBinding;
import app.databinding.IntroductionBinding;
import app.databinding.KycVerifyingBindingImpl;
import app.databinding.LabelBinding;
import bindings.LimitsInfoCardBinding;
import databinding.LineLinkBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.LockScreenBindingImpl;
import app.databinding.MessageBubbleBinding;
import bindings.MoneyRequestCardBinding;
import app.databinding.PasscodeForgotBinding;
import bindings.PasscodeViewBinding;
import app.databinding.PayBinding;
import app.databinding.PaymentMethodsBinding;
import app.databinding.PaymentOptionItemAddNewCardBinding2;
import app.databinding.PopupBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.QrCodeBinding;
import app.databinding.QrCodeScreenBinding;
import app.databinding.ReceiveBinding;
import bindings.RecipientListItemBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RequestListBinding;
import app.databinding.ScannerBindingImpl;
import bindings.ScreenHeaderBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SingleEditTextBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SpaceBinding;
import app.databinding.SuccessBinding;
import app.databinding.SuccessBinding2;
import app.databinding.SuccessScreenBindingImpl;
import app.databinding.SuggestedUsernameBinding;
import app.databinding.SwitchBindingImpl;
import app.databinding.TextBinding2;
import app.databinding.ToastBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TopContactsBinding;
import app.databinding.TransactionActionsBinding;
import bindings.TransactionSectionBinding;
import app.databinding.UserProfileHeaderBinding;
import app.databinding.UserTotalBinding;
import app.databinding.VerificationBinding;
import app.databinding.VerificationBindingImpl;
import app.databinding.VideoHeaderBindingImpl;
import app.databinding.TwoButtonBindingImpl;
import app.databinding.ViewActionButtonBinding;
import app.databinding.ViewNoResultsListItemBinding;
import app.databinding.ViewTransactionRecipientsHeaderListItemBinding;
import app.databinding.WalletBalanceBinding;
import app.databinding.WalletBalanceCardBinding;
import app.databinding.ZiinameBinding;

/**
 * Keeps no instance state. The only shared data is the static layoutIds table, which the static
 * initializer fills and both getDataBinder overloads read. Each call that succeeds constructs a
 * new binding from the binding component and either the single root view or an array of root
 * views, so nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indexes used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(113);
  static  {
    // Values run from 1 to 115 with no gaps and no repeats, and each value must equal a case label
    // in getDataBinder or createTaggedBinding. Index 0 is never assigned because
    // SparseIntArray.get returns 0 for a missing key, and the lookup treats 0 as not found.
    layoutIds.put(R.layout.action_banner, 1);
    // Index 2 is one of eight indexes (2, 58, 60, 64, 65, 70, 79, 82) that also have a case in the
    // View[] overload. If the binding class for any of them changes, both switches must be edited
    // together.
    layoutIds.put(R.layout.action_line, 2);
    layoutIds.put(R.layout.amount_label, 3);
    // Worked path: a root view inflated from balance_kyc_verifying resolves to 4. Case 4 then
    // accepts it only if its tag is exactly "layout/balance_kyc_verifying_0", and returns a new
    // KycVerifyingBindingImpl.
    layoutIds.put(R.layout.balance_kyc_verifying, 4);
    layoutIds.put(R.layout.cashout_field_view, 5);
    layoutIds.put(R.layout.chat_bubble, 6);
    layoutIds.put(R.layout.contact, 7);
    layoutIds.put(R.layout.country_code, 8);
    layoutIds.put(R.layout.enter_card_details_fragment, 9);
    layoutIds.put(R.layout.enter_card_error_fragment, 10);
    layoutIds.put(R.layout.enter_card_success_fragment, 11);
    // The keys are R.layout constants, whose values come from the resource build. Only the index
    // on the right side of each put is fixed by this class, so the switch labels depend on these
    // values and not on the resource ids.
    layoutIds.put(R.layout.fragment_add_card, 12);
    layoutIds.put(R.layout.fragment_bank_account_detail, 13);
    layoutIds.put(R.layout.fragment_business_branding, 14);
    layoutIds.put(R.layout.fragment_cash_out, 15);
    layoutIds.put(R.layout.fragment_cash_out_enter_amount, 16);
    layoutIds.put(R.layout.fragment_change_account_info, 17);
    layoutIds.put(R.layout.fragment_change_passcode, 18);
    layoutIds.put(R.layout.fragment_confirm_cashout, 19);
    layoutIds.put(R.layout.fragment_contact_detail, 20);
    layoutIds.put(R.layout.fragment_create_passcode, 21);
    // Indexes 22 to 26 are the five delete-account layouts, and each maps to its own binding
    // class. Because every case compares against its own tag string, a view from one of these
    // layouts passed with the id of another is rejected rather than bound.
    layoutIds.put(R.layout.fragment_delete_account_confirm, 22);
    layoutIds.put(R.layout.fragment_delete_account_destructive, 23);
    layoutIds.put(R.layout.fragment_delete_account_information, 24);
    layoutIds.put(R.layout.fragment_delete_account_invalid_balance, 25);
    layoutIds.put(R.layout.fragment_delete_account_success, 26);
    layoutIds.put(R.layout.fragment_empty, 27);
    layoutIds.put(R.layout.fragment_enable_biometrics, 28);
    layoutIds.put(R.layout.fragment_enter_beneficiary_name, 29);
    layoutIds.put(R.layout.fragment_enter_iban_screen, 30);
    layoutIds.put(R.layout.fragment_enter_passcode, 31);
    layoutIds.put(R.layout.fragment_error, 32);
    layoutIds.put(R.layout.fragment_gif, 33);
    // Worked path: R.layout.fragment_home maps to 34. Case 34 in getDataBinder returns a new
    // HomeBinding when the view's tag is "layout/fragment_home_0".
    layoutIds.put(R.layout.fragment_home, 34);
    layoutIds.put(R.layout.fragment_kyc_failed, 35);
    layoutIds.put(R.layout.fragment_kyc_introduction, 36);
    layoutIds.put(R.layout.fragment_kyc_success, 37);
    layoutIds.put(R.layout.fragment_kyc_verification, 38);
    layoutIds.put(R.layout.fragment_legal_policies, 39);
    layoutIds.put(R.layout.fragment_main, 40);
    layoutIds.put(R.layout.fragment_notification, 41);
    layoutIds.put(R.layout.fragment_operation_success, 42);
    layoutIds.put(R.layout.fragment_pay, 43);
    layoutIds.put(R.layout.fragment_profile_info, 44);
    layoutIds.put(R.layout.fragment_qr_code, 45);
    layoutIds.put(R.layout.fragment_qr_code_on_boarding, 46);
    layoutIds.put(R.layout.fragment_receive, 47);
    layoutIds.put(R.layout.fragment_request_permission, 48);
    layoutIds.put(R.layout.fragment_search_contact, 49);
    layoutIds.put(R.layout.fragment_settings, 50);
    layoutIds.put(R.layout.fragment_transaction_attachment, 51);
    layoutIds.put(R.layout.fragment_verify_phone_number, 52);
    layoutIds.put(R.layout.fragment_waitlist, 53);
    layoutIds.put(R.layout.fragment_wallet, 54);
    layoutIds.put(R.layout.fragment_welcome, 55);
    layoutIds.put(R.layout.fragment_zyc_document_reader, 56);
    layoutIds.put(R.layout.fragment_zyc_face_liveness, 57);
    // 58 and 59 are separate layouts with separate tags and separate cases. Only 58 also has a
    // case in the View[] overload.
    layoutIds.put(R.layout.layout_home_toolbar, 58);
    layoutIds.put(R.layout.layout_home_toolbar_container, 59);
    // Index 60 is handled by both overloads. The single-view path wraps the root into a
    // one-element array for the same constructor the View[] path calls.
    layoutIds.put(R.layout.legacy_balance_view, 60);
    layoutIds.put(R.layout.limits_info_card_view, 61);
    layoutIds.put(R.layout.line_link, 62);
    layoutIds.put(R.layout.money_request_card_view, 63);
    // 64 and 65 both have array-taking bindings and cases in both overloads. In the View[] switch
    // their cases follow case 82, which has no effect because a switch matches by value.
    layoutIds.put(R.layout.passcode_keyboard, 64);
    layoutIds.put(R.layout.passcode_view, 65);
    layoutIds.put(R.layout.payment_option_item_add_new_card, 66);
    layoutIds.put(R.layout.payment_option_item_payment_method, 67);
    layoutIds.put(R.layout.payment_options_fragment, 68);
    layoutIds.put(R.layout.privacy_security_screen_fragment, 69);
    // Index 70's binding comes from the bindings package and takes a View array, so it also has a
    // case in the View[] overload.
    layoutIds.put(R.layout.screen_header, 70);
    layoutIds.put(R.layout.settings_option_button, 71);
    layoutIds.put(R.layout.suggested_ziiname, 72);
    layoutIds.put(R.layout.text_field_outlined, 73);
    layoutIds.put(R.layout.trans_amount_text_field, 74);
    layoutIds.put(R.layout.transaction_composer_fragment, 75);
    layoutIds.put(R.layout.user_profile, 76);
    layoutIds.put(R.layout.verification_code_box, 77);
    layoutIds.put(R.layout.verification_code_input, 78);
    // Index 79 takes a View array in both overloads. Its single-view case builds the array from
    // the one root view.
    layoutIds.put(R.layout.view_action_button, 79);
    layoutIds.put(R.layout.view_add_button_chip_list_item, 80);
    layoutIds.put(R.layout.view_base_compose_list_item, 81);
    // Index 82 has a case in both overloads, but its binding constructor takes a single View in
    // each of them.
    layoutIds.put(R.layout.view_call_to_action_button, 82);
    layoutIds.put(R.layout.view_contact_list_item, 83);
    layoutIds.put(R.layout.view_contacts_header_with_search_field_list_item, 84);
    layoutIds.put(R.layout.view_content_loading_progressbar_list_item, 85);
    layoutIds.put(R.layout.view_edittext_list_item, 86);
    layoutIds.put(R.layout.view_error_list_item, 87);
    layoutIds.put(R.layout.view_header_list_item, 88);
    layoutIds.put(R.layout.view_header_with_search_button_list_item, 89);
    layoutIds.put(R.layout.view_imageview_list_item, 90);
    layoutIds.put(R.layout.view_label_list_item, 91);
    layoutIds.put(R.layout.view_no_results_list_item, 92);
    layoutIds.put(R.layout.view_popup_list_item, 93);
    layoutIds.put(R.layout.view_qrcode_list_item, 94);
    layoutIds.put(R.layout.view_spacer_list_item, 95);
    layoutIds.put(R.layout.view_switch_list_item, 96);
    layoutIds.put(R.layout.view_text_view_list_item, 97);
    layoutIds.put(R.layout.view_top_contacts_list_item, 98);
    layoutIds.put(R.layout.view_transaction_card_list_item, 99);
    // 100 is the highest index whose case sits inside getDataBinder's own switch. Every entry
    // below up to 115 resolves through createTaggedBinding.
    layoutIds.put(R.layout.view_transaction_composer_attachments_add_button_list_item, 100);
    // From 101 on, the single-view overload reaches these layouts only through the range test
    // (index - 1) / 50 == 2. A value above 150 placed here would make getDataBinder return null
    // for that layout.
    layoutIds.put(R.layout.view_transaction_composer_attachments_list_item, 101);
    layoutIds.put(R.layout.view_transaction_composer_enter_amount_list_item, 102);
    layoutIds.put(R.layout.view_transaction_message_media_list_item, 103);
    layoutIds.put(R.layout.view_transaction_recipients_footer_list_item, 104);
    layoutIds.put(R.layout.view_transaction_recipients_header_list_item, 105);
    layoutIds.put(R.layout.view_transaction_recipients_recipient_list_item, 106);
    layoutIds.put(R.layout.view_transaction_section_list_item, 107);
    layoutIds.put(R.layout.view_transfer_requests_list_item, 108);
    layoutIds.put(R.layout.view_user_chip_list_item, 109);
    layoutIds.put(R.layout.view_solsario_toast, 110);
    layoutIds.put(R.layout.wallet_action_item_view, 111);
    layoutIds.put(R.layout.wallet_balance_card_view, 112);
    layoutIds.put(R.layout.ziiname_input, 113);
    // Index 114 is one of two indexes whose case returns VideoHeaderBindingImpl; the other is 104.
    layoutIds.put(R.layout.view_label_video_list_item, 114);
    // 115 is the highest index in use. A new layout should take the next unused value, 116, with a
    // case added to createTaggedBinding. Shifting any existing value would require the matching
    // case label, in one or both overloads, to move with it.
    layoutIds.put(R.layout.view_recipients_total_list_item, 115);
  }

  /**
   * The returned mappers are consulted by the data binding runtime alongside this one. This lets
   * layouts and ids from that library resolve even though this class has no cases for them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and the initial capacity of 1 matches its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base-adapters mapper instance is created each time this method runs; this class does
    // not hold one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path: translate layoutId through layoutIds, check the root view's tag, then build
   * the binding for that index. Example: R.layout.fragment_pay maps to 43, so a view tagged
   * "layout/fragment_pay_0" yields a new PayBinding. The same view passed with
   * R.layout.fragment_home (34) fails case 34's comparison and throws IllegalArgumentException. An
   * id absent from the table gives 0, skips all checks and returns null, which tells the caller
   * this mapper does not know the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key comes back as 0 rather than throwing, which is why the test below is > 0 and
    // why no layout is numbered 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once, and the same object is used by every case below and passed on
      // to createTaggedBinding.
      final Object tag = view.getTag();
      // The null check runs before the switch so that no case has to handle a null tag. A view
      // with no tag fails here with a plain RuntimeException, while a view whose tag is present
      // but different fails later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case from 1 to 100 either returns a binding or throws. Control passes this switch
      // only for indexes without a case here, which with the current table are 101 to 115.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares false and leads to the throw instead of failing with a
          // ClassCastException.
          if ("layout/action_banner_0".equals(tag)) {
            // Each successful match constructs a new binding. Calling this twice for the same view
            // produces two distinct binding objects.
            return new ActionBannerBinding(bindingComponent, view);
          }
          // Reached when the view carries a non-null tag that is not exactly this string, for
          // example the tag of another layout because the caller passed the wrong layout id. The
          // fixed text names the expected layout, and the received tag is passed to Strings.concat
          // to complete the message.
          throw new IllegalArgumentException(Strings.concat("The tag for action_banner is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/action_line_0".equals(tag)) {
            // ButtonPairBinding's constructor takes a View array, so the single root is wrapped in
            // a one-element array. The View[] overload's case 2 passes its whole array to the same
            // constructor.
            return new ButtonPairBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for action_line is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/amount_label_0".equals(tag)) {
            return new AmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for amount_label is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/balance_kyc_verifying_0".equals(tag)) {
            return new KycVerifyingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for balance_kyc_verifying is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/cashout_field_view_0".equals(tag)) {
            return new EditFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cashout_field_view is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/chat_bubble_0".equals(tag)) {
            return new SingleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for chat_bubble is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/contact_0".equals(tag)) {
            return new ContactRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for contact is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/country_code_0".equals(tag)) {
            return new CountryCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for country_code is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/enter_card_details_fragment_0".equals(tag)) {
            return new CardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for enter_card_details_fragment is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/enter_card_error_fragment_0".equals(tag)) {
            return new ErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for enter_card_error_fragment is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/enter_card_success_fragment_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for enter_card_success_fragment is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_add_card is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_bank_account_detail_0".equals(tag)) {
            // This binding type is imported from the bindings package rather than app.databinding.
            // Only the constructor shape matters here, and it matches the other single-view cases.
            return new BankAccountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_bank_account_detail is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_business_branding_0".equals(tag)) {
            return new FragmentBusinessBrandingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_business_branding is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_cash_out_0".equals(tag)) {
            return new FragmentCashOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_cash_out is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_cash_out_enter_amount_0".equals(tag)) {
            return new CashOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_cash_out_enter_amount is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_change_account_info_0".equals(tag)) {
            return new ZiinameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_change_account_info is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_change_passcode_0".equals(tag)) {
            return new ChangePasscodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_change_passcode is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_confirm_cashout_0".equals(tag)) {
            return new CashOutConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_confirm_cashout is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_contact_detail_0".equals(tag)) {
            return new RecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_contact_detail is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_create_passcode_0".equals(tag)) {
            return new CreatePasscodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_create_passcode is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_delete_account_confirm_0".equals(tag)) {
            // Case 22 builds DeleteAccountBinding and case 23 builds DeleteAccountBinding2. The
            // tag check confirms which layout the view came from, but nothing checks that the
            // class chosen in each case fits that layout, so each constructor must stay paired
            // with its own tag.
            return new DeleteAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_delete_account_confirm is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_delete_account_destructive_0".equals(tag)) {
            return new DeleteAccountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_delete_account_destructive is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_delete_account_information_0".equals(tag)) {
            return new DeleteAccountInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_delete_account_information is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_delete_account_invalid_balance_0".equals(tag)) {
            return new DeleteAccountInvalidBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_delete_account_invalid_balance is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_delete_account_success_0".equals(tag)) {
            // The delete-account success layout resolves to SuccessScreenBindingImpl, a different
            // class from the ones used for the kyc result layouts at 35 and 37.
            return new SuccessScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_delete_account_success is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_empty is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_enable_biometrics_0".equals(tag)) {
            return new FragmentEnableBiometricsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_enable_biometrics is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_enter_beneficiary_name_0".equals(tag)) {
            return new BeneficiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_enter_beneficiary_name is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_enter_iban_screen_0".equals(tag)) {
            return new IbanInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_enter_iban_screen is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_enter_passcode_0".equals(tag)) {
            return new LockScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_enter_passcode is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new ErrorScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_error is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_gif_0".equals(tag)) {
            return new GifSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_gif is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_kyc_failed_0".equals(tag)) {
            // Index 35 returns SuccessBinding and index 37 returns SuccessBinding2. These are
            // distinct classes, and as with every case, the class is chosen by index alone once
            // the tag matches.
            return new SuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_kyc_failed is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_kyc_introduction_0".equals(tag)) {
            return new IntroductionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_kyc_introduction is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_kyc_success_0".equals(tag)) {
            return new SuccessBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_kyc_success is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_kyc_verification_0".equals(tag)) {
            return new VerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_kyc_verification is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_legal_policies_0".equals(tag)) {
            return new AboutScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_legal_policies is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_notification is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_operation_success_0".equals(tag)) {
            return new BackToWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_operation_success is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new PayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_pay is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_profile_info_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_profile_info is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new QrCodeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_qr_code is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_qr_code_on_boarding_0".equals(tag)) {
            return new FeeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_qr_code_on_boarding is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_receive_0".equals(tag)) {
            return new ReceiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_receive is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_request_permission_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_request_permission is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/fragment_search_contact_0".equals(tag)) {
            return new ContactsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_search_contact is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/fragment_transaction_attachment_0".equals(tag)) {
            return new AttachmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_transaction_attachment is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/fragment_verify_phone_number_0".equals(tag)) {
            return new VerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_verify_phone_number is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/fragment_waitlist_0".equals(tag)) {
            return new FragmentWaitlistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_waitlist is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new WalletBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_wallet is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            // Index 55 is reached from R.layout.fragment_welcome, and its tag check uses that
            // layout's name, not the binding's name.
            return new IntroVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_welcome is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/fragment_zyc_document_reader_0".equals(tag)) {
            return new ScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_zyc_document_reader is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/fragment_zyc_face_liveness_0".equals(tag)) {
            return new FaceLivenessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_zyc_face_liveness is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/layout_home_toolbar_0".equals(tag)) {
            // The home toolbar binding takes a View array, so the lone root view is wrapped. This
            // keeps one constructor serving both this overload and the View[] overload's case 58.
            return new ToolbarBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_home_toolbar is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/layout_home_toolbar_container_0".equals(tag)) {
            // Index 59 takes a single view even though index 58 directly above takes an array. The
            // constructor shape belongs to each binding class, so adding a case means checking
            // which form that class expects.
            return new HomeBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_home_toolbar_container is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/legacy_balance_view_0".equals(tag)) {
            // Same wrapping as index 58. The one-element array here is newly allocated per call
            // and handed to the binding.
            return new BalanceBinding2(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for legacy_balance_view is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/limits_info_card_view_0".equals(tag)) {
            return new LimitsInfoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for limits_info_card_view is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/line_link_0".equals(tag)) {
            return new LineLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for line_link is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/money_request_card_view_0".equals(tag)) {
            return new MoneyRequestCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for money_request_card_view is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/passcode_keyboard_0".equals(tag)) {
            // Index 64's binding, like index 65's below, is built from a View array. Both are
            // wrapped here and passed through unchanged by the View[] overload.
            return new PasscodeForgotBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for passcode_keyboard is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/passcode_view_0".equals(tag)) {
            // Index 65's binding is imported from the bindings package and also takes a View
            // array; the single root becomes element 0.
            return new PasscodeViewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for passcode_view is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/payment_option_item_add_new_card_0".equals(tag)) {
            return new PaymentOptionItemAddNewCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for payment_option_item_add_new_card is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/payment_option_item_payment_method_0".equals(tag)) {
            return new ActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for payment_option_item_payment_method is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/payment_options_fragment_0".equals(tag)) {
            return new PaymentMethodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for payment_options_fragment is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/privacy_security_screen_fragment_0".equals(tag)) {
            return new BiometricSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for privacy_security_screen_fragment is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/screen_header_0".equals(tag)) {
            // Index 70 wraps its root the same way. A change to this constructor's parameter type
            // would require editing this case and case 70 in the View[] overload together.
            return new ScreenHeaderBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for screen_header is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/settings_option_button_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for settings_option_button is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/suggested_ziiname_0".equals(tag)) {
            return new SuggestedUsernameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for suggested_ziiname is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/text_field_outlined_0".equals(tag)) {
            return new InputFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for text_field_outlined is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/trans_amount_text_field_0".equals(tag)) {
            return new AmountInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for trans_amount_text_field is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/transaction_composer_fragment_0".equals(tag)) {
            return new AddPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for transaction_composer_fragment is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/user_profile_0".equals(tag)) {
            return new UserProfileHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for user_profile is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/verification_code_box_0".equals(tag)) {
            return new CodeInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for verification_code_box is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/verification_code_input_0".equals(tag)) {
            return new CodeInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for verification_code_input is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/view_action_button_0".equals(tag)) {
            // Index 79 is the last single-view case that wraps its root into an array.
            return new ViewActionButtonBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_action_button is invalid. Received: ", tag));
        }
        case  80: {
          if ("layout/view_add_button_chip_list_item_0".equals(tag)) {
            return new ImageCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_add_button_chip_list_item is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/view_base_compose_list_item_0".equals(tag)) {
            return new ComposeHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_base_compose_list_item is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/view_call_to_action_button_0".equals(tag)) {
            // Index 82 takes the bare view here, and the View[] overload's case 82 also passes a
            // single view, its first element.
            return new CallToActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_call_to_action_button is invalid. Received: ", tag));
        }
        case  83: {
          if ("layout/view_contact_list_item_0".equals(tag)) {
            return new ContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_contact_list_item is invalid. Received: ", tag));
        }
        // This case has the longest layout name in the switch, but the check is the same exact
        // equality against "layout/" + name + "_0".
        case  84: {
          if ("layout/view_contacts_header_with_search_field_list_item_0".equals(tag)) {
            return new ContactsHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_contacts_header_with_search_field_list_item is invalid. Received: ", tag));
        }
        case  85: {
          if ("layout/view_content_loading_progressbar_list_item_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_content_loading_progressbar_list_item is invalid. Received: ", tag));
        }
        case  86: {
          if ("layout/view_edittext_list_item_0".equals(tag)) {
            return new SingleEditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_edittext_list_item is invalid. Received: ", tag));
        }
        case  87: {
          if ("layout/view_error_list_item_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_error_list_item is invalid. Received: ", tag));
        }
        case  88: {
          if ("layout/view_header_list_item_0".equals(tag)) {
            return new ContactItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_header_list_item is invalid. Received: ", tag));
        }
        case  89: {
          if ("layout/view_header_with_search_button_list_item_0".equals(tag)) {
            return new SearchHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_header_with_search_button_list_item is invalid. Received: ", tag));
        }
        case  90: {
          if ("layout/view_imageview_list_item_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_imageview_list_item is invalid. Received: ", tag));
        }
        case  91: {
          if ("layout/view_label_list_item_0".equals(tag)) {
            return new LabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_label_list_item is invalid. Received: ", tag));
        }
        case  92: {
          if ("layout/view_no_results_list_item_0".equals(tag)) {
            return new ViewNoResultsListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_no_results_list_item is invalid. Received: ", tag));
        }
        case  93: {
          if ("layout/view_popup_list_item_0".equals(tag)) {
            return new PopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_popup_list_item is invalid. Received: ", tag));
        }
        // Index 94 builds QrCodeBinding. Index 45 builds QrCodeScreenBinding for a different
        // layout, so the two are separate classes with separate tags.
        case  94: {
          if ("layout/view_qrcode_list_item_0".equals(tag)) {
            return new QrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_qrcode_list_item is invalid. Received: ", tag));
        }
        case  95: {
          if ("layout/view_spacer_list_item_0".equals(tag)) {
            return new SpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_spacer_list_item is invalid. Received: ", tag));
        }
        case  96: {
          if ("layout/view_switch_list_item_0".equals(tag)) {
            return new SwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_switch_list_item is invalid. Received: ", tag));
        }
        case  97: {
          if ("layout/view_text_view_list_item_0".equals(tag)) {
            return new TextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_text_view_list_item is invalid. Received: ", tag));
        }
        case  98: {
          if ("layout/view_top_contacts_list_item_0".equals(tag)) {
            return new TopContactsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_top_contacts_list_item is invalid. Received: ", tag));
        }
        case  99: {
          if ("layout/view_transaction_card_list_item_0".equals(tag)) {
            return new TransactionActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_card_list_item is invalid. Received: ", tag));
        }
        // Index 100 is the final case handled inline. Its layout name begins with
        // view_transaction_composer_attachments_, and so does the name of index 101, which is
        // handled by createTaggedBinding instead.
        case  100: {
          if ("layout/view_transaction_composer_attachments_add_button_list_item_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_composer_attachments_add_button_list_item is invalid. Received: ", tag));
        }
      }
      // Layouts 101 to 150 are resolved by the separate static method.
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Passes the validated, non-null tag so createTaggedBinding does not read the view again.
        // Its result, including null for an index in range that has no case, becomes this method's
        // result unchanged.
        return createTaggedBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // With the current table, only an unmapped layout id (index 0) reaches this line, because
    // every mapped index either returns or throws above.
    return null;
  }

  /**
   * Multi-root path. It uses the same table lookup and the same tag check on the first view, but
   * has only eight cases. Any other mapped layout returns null from this overload, and indexes
   * above 100 are never forwarded to createTaggedBinding from here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                   int layoutId) {
    // Returning null for an empty array before any lookup means views[0] below is read only when
    // at least one view exists.
    if(views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. An unmapped id gives 0 and ends in
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are handed to the
      // binding without any tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The labels are not in ascending order (82 comes before 64 and 65). Order does not matter
      // because exactly one label can match a given value.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/action_line_0".equals(tag)) {
            // The whole array reaches the constructor, which has the same shape as the one-element
            // array the single-view overload builds for index 2.
            return new ButtonPairBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for action_line is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/layout_home_toolbar_0".equals(tag)) {
            // For index 58 the caller's array is passed as is, so the binding receives every root
            // view, not just the one whose tag was checked.
            return new ToolbarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_home_toolbar is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/legacy_balance_view_0".equals(tag)) {
            return new BalanceBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for legacy_balance_view is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/screen_header_0".equals(tag)) {
            // Index 70 follows the same pattern: the tag check is on views[0], and the full array
            // goes to the constructor.
            return new ScreenHeaderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for screen_header is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/view_action_button_0".equals(tag)) {
            return new ViewActionButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_action_button is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/view_call_to_action_button_0".equals(tag)) {
            // Unlike the other cases in this switch, index 82 passes only views[0], matching the
            // constructor used by the single-view overload. Views after the first are not handed
            // to this binding.
            return new CallToActionBinding(bindingComponent, views[0]);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_call_to_action_button is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/passcode_keyboard_0".equals(tag)) {
            return new PasscodeForgotBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for passcode_keyboard is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/passcode_view_0".equals(tag)) {
            // The array path for index 65, like index 64 above, mirrors the wrapped single-view
            // call exactly when the array holds one view.
            return new PasscodeViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for passcode_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached for unmapped ids and for every mapped index that has no case in this switch, for
    // example 34 (fragment_home).
    return null;
  }

  /**
   * Holds the cases for indexes 101 to 115. Despite its parameter name, layoutId here must already
   * be an index from layoutIds, not an R.layout id, because the labels are the table's values. It
   * does not test the tag for null: "literal".equals(null) is false, so a null tag passed directly
   * ends in IllegalArgumentException rather than the RuntimeException the getDataBinder overloads
   * raise. It is public static, so callers other than getDataBinder can reach it.
   */
  public static ViewDataBinding createTaggedBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Worked path: R.layout.view_transaction_composer_attachments_list_item maps to 101. (101 -
      // 1) / 50 = 2 in getDataBinder sends it here, and a matching tag returns a new
      // ViewTransactionRecipientsHeaderListItemBinding.
      case  101: {
        if ("layout/view_transaction_composer_attachments_list_item_0".equals(tag)) {
          return new ViewTransactionRecipientsHeaderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_composer_attachments_list_item is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/view_transaction_composer_enter_amount_list_item_0".equals(tag)) {
          // Index 102's binding takes a single view, as every case in this method does. There is
          // no View[] form of these layouts in either overload.
          return new AmountEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_composer_enter_amount_list_item is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/view_transaction_message_media_list_item_0".equals(tag)) {
          return new MessageBubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_message_media_list_item is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/view_transaction_recipients_footer_list_item_0".equals(tag)) {
          // Index 104 and index 114 both construct VideoHeaderBindingImpl, each behind its own tag
          // check. Changes to that class's constructor or expected views affect both layouts.
          return new VideoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_recipients_footer_list_item is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/view_transaction_recipients_header_list_item_0".equals(tag)) {
          return new UserTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_recipients_header_list_item is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/view_transaction_recipients_recipient_list_item_0".equals(tag)) {
          // Index 106's binding is imported from the bindings package, and index 107 below follows
          // the same pattern.
          return new RecipientListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_recipients_recipient_list_item is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/view_transaction_section_list_item_0".equals(tag)) {
          return new TransactionSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transaction_section_list_item is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/view_transfer_requests_list_item_0".equals(tag)) {
          return new RequestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_transfer_requests_list_item is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/view_user_chip_list_item_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_user_chip_list_item is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/view_solsario_toast_0".equals(tag)) {
          // Index 110 resolves R.layout.view_solsario_toast, and its tag must carry that exact
          // layout name.
          return new ToastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_solsario_toast is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/wallet_action_item_view_0".equals(tag)) {
          return new HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for wallet_action_item_view is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/wallet_balance_card_view_0".equals(tag)) {
          return new WalletBalanceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for wallet_balance_card_view is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/ziiname_input_0".equals(tag)) {
          // Index 113 builds AtSymbolInputBinding from the ziiname_input layout. The tag string,
          // not the binding's name, ties the case to the layout.
          return new AtSymbolInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for ziiname_input is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/view_label_video_list_item_0".equals(tag)) {
          // Second use of VideoHeaderBindingImpl, after index 104. Only the tag differs between
          // the two cases.
          return new VideoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_label_video_list_item is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/view_recipients_total_list_item_0".equals(tag)) {
          // Index 115 is the last case. A new layout numbered 116 needs a case here, and
          // getDataBinder forwards it only while its index stays at or below 150.
          return new TwoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat("The tag for view_recipients_total_list_item is invalid. Received: ", tag));
      }
    }
    // Reached for any index without a case here. That includes 116 to 150 forwarded by
    // getDataBinder and, on a direct call, indexes 1 to 100, whose cases exist only inside
    // getDataBinder.
    return null;
    }
}
