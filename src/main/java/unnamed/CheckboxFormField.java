/*
 * Multiple-choice form field. It parses the options string as a JSON array, builds one check box
 * per element, and reports the boxes that are checked. Each box shows the element as text and
 * keeps the raw element as its tag. getValue collects these tags into a new JSON array in option
 * order. Any change to a check box reruns validate, so the title color of a required field follows
 * the user's ticks.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;
import com.tormenex.licai.meiqia.util.MQUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CheckboxFormField extends FormField implements CompoundButton.OnCheckedChangeListener {
    final MQCollectInfoActivity activity3;
    private List<CheckBox> checkBoxes;
    private LinearLayout container;
    private String options;

    public CheckboxFormField(MQCollectInfoActivity activity, String title, String key, String value, String options, boolean required, boolean hideOnSubmit) {
        super(activity, title, key, value, required, hideOnSubmit);
        this.activity3 = activity;
        this.options = options;
        // The list must exist before buildCheckBoxes runs. container was already set earlier, by
        // createView during the super constructor.
        this.checkBoxes = new ArrayList();
        buildCheckBoxes();
    }

    // one check box per entry of the JSON array of options
    private void buildCheckBoxes() {
        try {
            JSONArray array = new JSONArray(this.options);
            for (int i = 0; i < array.length(); i++) {
                CheckBox box = (CheckBox) this.activity3.getLayoutInflater().inflate(R.layout.mq_item_form_checkbox, null);
                box.setText(array.getString(i));
                box.setOnCheckedChangeListener(this);
                // The tag keeps the original JSON value, not the displayed string, so getValue
                // returns the options as they were given.
                box.setTag(array.get(i));
                MQUtils.tintCompoundButton(box, R.drawable.mq_checkbox_uncheck, R.drawable.mq_checkbox_unchecked);
                this.container.addView(box, -1, MQUtils.dip2px(this.activity3, 48.0f));
                this.checkBoxes.add(box);
            }
        } catch (JSONException e) {
            // On a parse error the whole field is hidden instead of being shown empty; any boxes
            // added before the failing element stay in checkBoxes.
            this.view.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    void createView() {
        this.view = this.activity.getLayoutInflater().inflate(R.layout.mq_item_form_type_multiple_choice, null);
        this.titleView = (TextView) this.view.findViewById(2131363353);
        this.container = (LinearLayout) this.view.findViewById(2131363426);
    }

    /**
     * Valid once at least one box is checked; with zero options it can never pass.
     */
    public boolean isValid() {
        for (CheckBox checkBox : this.checkBoxes) {
            if (checkBox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public Object getValue() {
        // Example: options ["a","b","c"] with b and c ticked yields ["b","c"]; with nothing ticked
        // it yields an empty array.
        JSONArray array = new JSONArray();
        for (CheckBox checkBox : this.checkBoxes) {
            if (checkBox.isChecked()) {
                array.put(checkBox.getTag());
            }
        }
        return array;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        validate();
    }
}
