/*
 * A compound input field for the login forms. The constructor inflates a layout of three icons
 * around an EditText and reads the platform inputType and hint attributes. From inputType it works
 * out phone mode and password mode, which set which icons show and how input is checked. A text
 * watcher shows the clear icon while there is text and reports validity to an optional
 * RegexCorrectListener after every edit. The right icon toggles between masked and plain text.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.listener.extendeditview.RegexCorrectListener;
import com.selmedor.flashgordon.controller.utils.RegexUtil;

/**
 * 登录表单的输入框：清空、显示/隐藏密码，输入变化时告知是否符合规则
 * （android:inputType 为 phone 时校验手机号，其余不为空即可）
 */
public class ExtendEditView extends LinearLayout {
    /**
     * Platform attributes are read from the AttributeSet directly under this namespace, not
     * through a styleable array.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    @BindView(R.id.img_extend_left)
    ImageView imgExtendLeft;
    @BindView(R.id.edt_edit)
    EditText edtEdit;
    @BindView(R.id.img_extend_clear)
    ImageView imgExtendClear;
    @BindView(R.id.img_extend_right)
    ImageView imgExtendRight;

    private RegexCorrectListener mRegexCorrectListener;
    /**
     * Set once in the constructor from inputType; they choose which icons show and what isCorrect
     * checks.
     */
    private final boolean isPhone;
    private final boolean isPassword;
    /**
     * Starts false, which matches the masked text that a password inputType gives the EditText.
     */
    private boolean isShowPassword;

    public ExtendEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_extend_edit_view, this);
        ButterKnife.bind(this);
        // With no attributes, plain text input is assumed.
        int inputType = attrs == null ? InputType.TYPE_CLASS_TEXT
                : attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_TEXT);
        // A hint written as a string resource gives a non-zero id; a literal hint gives 0 here and
        // is read as a string below.
        int hint = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
        // For example, inputType="phone" is 0x3, whose class bits are TYPE_CLASS_PHONE, so the
        // left icon shows.
        isPhone = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        // textPassword is 0x81, whose variation 0x80 matches the text password check;
        // numberPassword is 0x12, class 0x2 and variation 0x10, matching the number password
        // check.
        isPassword = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        // The outer layout ignores inputType, so it is copied to the inner EditText.
        edtEdit.setInputType(inputType);
        if (hint != 0) {
            edtEdit.setHint(hint);
        } else if (attrs != null) {
            edtEdit.setHint(attrs.getAttributeValue(ANDROID_NS, "hint"));
        }
        imgExtendLeft.setVisibility(isPhone ? VISIBLE : GONE);
        imgExtendRight.setVisibility(isPassword ? VISIBLE : GONE);
        // Hidden at start; the watcher shows it once text exists.
        imgExtendClear.setVisibility(GONE);
        edtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imgExtendClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (mRegexCorrectListener != null) {
                    // Validity uses the trimmed text, so a field of spaces counts as empty.
                    mRegexCorrectListener.isRegexCorrect(isCorrect(getText()));
                }
            }
        });
        imgExtendClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the clear icon and
                // reports the new validity.
                edtEdit.setText("");
            }
        });
        imgExtendRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPassword = !isShowPassword;
                // HideReturnsTransformationMethod shows the text plainly;
                // PasswordTransformationMethod masks it again.
                edtEdit.setTransformationMethod(isShowPassword ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end after the change of transformation method.
                edtEdit.setSelection(edtEdit.getText().length());
            }
        });
    }

    private boolean isCorrect(String text) {
        // Phone fields must pass RegexUtil.isMobileNO; any other field is valid once it is
        // non-empty.
        return isPhone ? RegexUtil.isMobileNO(text) : !TextUtils.isEmpty(text);
    }

    public String getText() {
        // Trimmed, so callers such as FillPhoneFragment validate the number without surrounding
        // spaces.
        return edtEdit.getText().toString().trim();
    }

    /**
     * Holds one listener, which replaces any earlier one; null stops the reports.
     */
    public void setRegexCorrectListener(RegexCorrectListener regexCorrectListener) {
        mRegexCorrectListener = regexCorrectListener;
    }
}
