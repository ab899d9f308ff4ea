package grammar;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How many times a link may repeat. The literal is what XMI files hold.
 * @model
 */
public enum Cardinality implements Enumerator {
	ONE_LITERAL(0, "one", "one"),

	ZERO_OR_ONE_LITERAL(1, "zeroOrOne", "zeroOrOne"),

	ZERO_OR_MORE_LITERAL(2, "zeroOrMore", "zeroOrMore"),

	ONE_OR_MORE_LITERAL(3, "oneOrMore", "oneOrMore");

	private final int value;

	private final String name;

	private final String literal;

	private Cardinality(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the cardinality with the given literal or name, or null when there is none.
	 */
	public static Cardinality get(String literal) {
		for (Cardinality result : values()) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
