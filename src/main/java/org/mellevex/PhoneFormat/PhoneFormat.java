/*
 * Offers one shared instance whose format parses bare digits as an international number with
 * libphonenumber and returns its INTERNATIONAL grouping.
 */
package org.mellevex.PhoneFormat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneFormat {

    private static final PhoneFormat Instance = new PhoneFormat();

    public static PhoneFormat getInstance() {
        return Instance;
    }

    /**
     * Groups an international number given without its "+" and returns it without the "+".
     * Text that is no phone number comes back as it is.
     */
    public String format(String orig) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // The added plus lets parse run with a null default region; substring(1) removes the
            // plus that INTERNATIONAL output starts with.
            return util.format(util.parse("+" + orig, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    .substring(1);
        } catch (NumberParseException e) {
            return orig;
        }
    }
}
