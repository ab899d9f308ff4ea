package org.belvafen.traceability.hmi.util;

import ttm.Rule;

public class RuleHelper {

	/** The registry key of the overlay that marks an element raising the rule; one for every rule. */
	public static String getDecoratorKey(Rule rule) {
		return "RULE_DECORATOR";
	}
}
