/*
 * Gson field-name translator that splits camel-case names with a fixed separator, which the
 * constructor requires to be non-null and non-empty.
 */
package unnamed;

import com.google.gson.internal.$Gson$Preconditions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;

final class SeparatedNameTranslator extends NameTranslator {
	
	private final String separator;

	public SeparatedNameTranslator(String separator) {
		$Gson$Preconditions.checkNotNull(separator);
		$Gson$Preconditions.checkArgument(!"".equals(separator));
        this.separator = separator;
    }
	
	// Inserts the separator before every upper-case letter except at the start
	@Override
	protected String translate(String fieldName, Type fieldType, Collection<Annotation> annotations) {
		StringBuilder translation = new StringBuilder();		
        for (int i = 0; i < fieldName.length(); i++) {
            char character = fieldName.charAt(i);
            // With "_", the name "userMobileNo" becomes "user_Mobile_No" and keeps its case. A
            // leading capital gets no separator because the builder is still empty, so "ABC"
            // becomes "A_B_C".
            if (Character.isUpperCase(character) && translation.length() != 0) {
                translation.append(separator); 
            }
            translation.append(character);
        }
        return translation.toString();
    }

}
