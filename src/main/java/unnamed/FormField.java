/*
 * Base for the fields of the collect-info form. Both constructors call init, where the subclass
 * builds its view in createView and bindTitle then fills in the title. This happens before any
 * subclass constructor body runs. validate checks isValid only for required fields and colors the
 * title to match. getVisibleView hides fields marked hideOnSubmit when the form config reports a
 * submit form.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;

public abstract class FormField {
    final MQCollectInfoActivity activity;
    public boolean hideOnSubmit;
    public String key;
    public boolean required = false;
    public String title;
    public TextView titleView;
    public String value;
    public View view;

    /**
     * Must set view and titleView. It runs inside the super constructor, so fields a subclass
     * assigns in its own constructor are not yet set.
     */
    abstract void createView();

    public abstract Object getValue();

    public abstract boolean isValid();

    FormField(MQCollectInfoActivity activity, String title, String key, String value, boolean required, boolean hideOnSubmit) {
        this.activity = activity;
        this.title = title;
        this.key = key;
        this.value = value;
        this.required = required;
        this.hideOnSubmit = hideOnSubmit;
        init();
    }

    /**
     * Leaves title null and required false, so bindTitle keeps the title text from the layout and
     * adds no asterisk.
     */
    public FormField(MQCollectInfoActivity activity) {
        this.activity = activity;
        init();
    }

    protected void init() {
        createView();
        bindTitle();
    }

    public void bindTitle() {
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        // append a colored asterisk to the title
        if (this.required) {
            SpannableStringBuilder builder = new SpannableStringBuilder(this.titleView.getText() + " *");
            // The span starts after the old text and its space and covers only the asterisk; e.g.
            // "Name" (4 chars) becomes "Name *" with the span from 5 to 6.
            builder.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.mq_error)), this.titleView.getText().length() + 1, builder.length(), 33);
            this.titleView.setText(builder);
        }
    }

    /**
     * Optional fields always pass and their title color is left untouched.
     */
    public boolean validate() {
        boolean valid = true;
        if (this.required) {
            valid = isValid();
            if (!valid) {
                markInvalid();
            } else {
                markValid();
            }
        }
        return valid;
    }

    protected void markValid() {
        this.titleView.setTextColor(this.activity.getResources().getColor(R.color.mq_form_tip_textColor));
    }

    protected void markInvalid() {
        this.titleView.setTextColor(this.activity.getResources().getColor(R.color.mq_error));
    }

    public String getKey() {
        return this.key;
    }

    public View getVisibleView() {
        // Returning null tells the caller not to show this field.
        if (this.hideOnSubmit && MQCollectInfoActivity.getFormConfig(this.activity).isSubmitForm()) {
            return null;
        }
        return this.view;
    }
}
