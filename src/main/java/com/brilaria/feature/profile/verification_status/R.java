package com.brilaria.feature.profile.verification_status;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_pdf = 0x7f08042d;

    private drawable() {
    }
  }

  public static final class id {
    public static final int add = 0x7f0b0051;

    public static final int add_large = 0x7f0b0053;

    public static final int additional_username = 0x7f0b0054;

    public static final int address_info = 0x7f0b0055;

    public static final int address_proof = 0x7f0b0056;

    public static final int attach = 0x7f0b006e;

    public static final int button = 0x7f0b00a2;

    public static final int chevron = 0x7f0b00be;

    public static final int choose_photo = 0x7f0b00c0;

    public static final int confirm = 0x7f0b00dc;

    public static final int content = 0x7f0b00e6;

    public static final int destination_uploadDocumentFragment = 0x7f0b0109;

    public static final int destination_uploadDocumentIdFragment = 0x7f0b010a;

    public static final int destination_verificationStatusFragment = 0x7f0b010b;

    public static final int divider = 0x7f0b0117;

    public static final int dot = 0x7f0b0119;

    public static final int dragger = 0x7f0b0125;

    public static final int error_subtitle = 0x7f0b0141;

    public static final int error_title = 0x7f0b0142;

    public static final int example = 0x7f0b0144;

    public static final int fetching = 0x7f0b018f;

    public static final int icon = 0x7f0b0215;

    public static final int icon_container = 0x7f0b0219;

    public static final int image = 0x7f0b0221;

    public static final int items = 0x7f0b02d2;

    public static final int kyc_documents_graph = 0x7f0b02d5;

    public static final int line = 0x7f0b02e6;

    public static final int line_error = 0x7f0b02e9;

    public static final int line_reverification = 0x7f0b02ea;

    public static final int lock_icon = 0x7f0b02f7;

    public static final int main_username = 0x7f0b02fe;

    public static final int nav_host_fragment = 0x7f0b034f;

    public static final int pending_state = 0x7f0b0399;

    public static final int personal_id = 0x7f0b039c;

    public static final int premium_card = 0x7f0b03aa;

    public static final int premium_feature_1 = 0x7f0b03ab;

    public static final int premium_feature_2 = 0x7f0b03ac;

    public static final int premium_feature_3 = 0x7f0b03ad;

    public static final int premium_feature_4 = 0x7f0b03ae;

    public static final int premium_feature_5 = 0x7f0b03af;

    public static final int premium_icon = 0x7f0b03b0;

    public static final int premium_subtitle = 0x7f0b03b1;

    public static final int premium_title = 0x7f0b03b2;

    public static final int progress = 0x7f0b03ba;

    public static final int reverification_subtitle = 0x7f0b03dc;

    public static final int reverification_title = 0x7f0b03dd;

    public static final int scrollable_content = 0x7f0b03f8;

    public static final int status_icon = 0x7f0b0738;

    public static final int subtitle = 0x7f0b0740;

    public static final int take_photo = 0x7f0b0762;

    public static final int thumbnail = 0x7f0b079a;

    public static final int thumbnail_icon = 0x7f0b079b;

    public static final int title = 0x7f0b07a2;

    public static final int to_uploadDocumentFragment = 0x7f0b07a7;

    public static final int to_uploadDocumentIdFragment = 0x7f0b07a8;

    public static final int toolbar = 0x7f0b07aa;

    public static final int toolbar_subtitle = 0x7f0b07ac;

    public static final int toolbar_title = 0x7f0b07ad;

    public static final int type_id = 0x7f0b07cf;

    public static final int type_id_card_electronic = 0x7f0b07d0;

    public static final int type_id_card_printed = 0x7f0b07d1;

    public static final int type_licence = 0x7f0b07d2;

    public static final int type_national_e_id = 0x7f0b07d3;

    public static final int type_nin_slip_digital = 0x7f0b07d4;

    public static final int type_nin_slip_printed = 0x7f0b07d5;

    public static final int type_pass = 0x7f0b07d6;

    public static final int type_voters_card = 0x7f0b07d7;

    public static final int types_container = 0x7f0b07d8;

    public static final int upload = 0x7f0b07ee;

    public static final int upload_document_id_graph = 0x7f0b07ef;

    public static final int verification_graph = 0x7f0b07f1;

    private id() {
    }
  }

  public static final class layout {
    public static final int v2_upload_document_fragment = 0x7f0e01db;

    public static final int v2_upload_document_id_fragment = 0x7f0e01dc;

    public static final int v2_verification_document_button_view = 0x7f0e01dd;

    public static final int v2_verification_document_example_banner_view = 0x7f0e01de;

    public static final int v2_verification_document_example_view = 0x7f0e01df;

    public static final int v2_verification_document_instruction_view = 0x7f0e01e0;

    public static final int v2_verification_document_instructions_header_view = 0x7f0e01e1;

    public static final int v2_verification_document_rejected_header_view = 0x7f0e01e2;

    public static final int v2_verification_document_rejected_view = 0x7f0e01e3;

    public static final int v2_verification_document_upload_dialog_fragment = 0x7f0e01e4;

    public static final int v2_verification_document_view = 0x7f0e01e5;

    public static final int v2_verification_item_view = 0x7f0e01e6;

    public static final int v2_verification_status_activity = 0x7f0e01e7;

    public static final int v2_verification_status_fragment = 0x7f0e01e8;

    public static final int v2_verification_status_pending = 0x7f0e01e9;

    public static final int v2_verification_upload_item_view = 0x7f0e01ea;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int kyc_documents_graph = 0x7f120000;

    public static final int upload_document_id_graph = 0x7f120001;

    public static final int verification_graph = 0x7f120002;

    private navigation() {
    }
  }

  public static final class string {
    public static final int locale = 0x7f150847;

    private string() {
    }
  }
}
