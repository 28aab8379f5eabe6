/*
 * Holds a final reference to a PayIntro and defines no behavior.
 */
package unnamed;

import com.zenbevio.secure.activityproxy.PayIntro;

public class PayIntroHolder {
    final PayIntro intro;

    public PayIntroHolder(PayIntro intro) {
        this.intro = intro;
    }
}
