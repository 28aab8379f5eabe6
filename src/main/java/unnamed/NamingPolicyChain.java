/*
 * Combines several name translators into one by running them in sequence.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;

abstract class NamingPolicyChain extends NameTranslator {
	private final NameTranslator[] policies;

	/**
	 * A null array is rejected at once; an empty array is allowed and leaves names unchanged.
	 */
	public NamingPolicyChain(NameTranslator... policies) {
		if (policies == null) {
			throw new NullPointerException("naming policies can not be null.");
		}
		this.policies = policies;
	}

	@Override
	protected String apply(String s, Type type, Collection<Annotation> annotations) {
		// Policies run in array order, and each one's output is the next one's input, so changing
		// the order can change the final name.
		for (NameTranslator policy : policies) {
			s = policy.apply(s, type, annotations);
		}
		return s;
	}
}
