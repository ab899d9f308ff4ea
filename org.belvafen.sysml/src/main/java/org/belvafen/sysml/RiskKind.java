package org.belvafen.sysml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Risk Kind</b></em>'.
 * The value of each literal is its position.
 *
 * @model
 * @generated
 */
public enum RiskKind implements Enumerator {
	/** @generated */
	HIGH(0, "high", "high"),

	/** @generated */
	MEDIUM(1, "medium", "medium"),

	/** @generated */
	LOW(2, "low", "low");

	/** @generated */
	public static final int HIGH_VALUE = 0;

	/** @generated */
	public static final int MEDIUM_VALUE = 1;

	/** @generated */
	public static final int LOW_VALUE = 2;

	/** @generated */
	private static final RiskKind[] VALUES_ARRAY = new RiskKind[] {
		HIGH,
		MEDIUM,
		LOW,
	};

	/**
	 * A public read-only list of all the '<em><b>Risk Kind</b></em>' enumerators.
	 * @generated
	 */
	public static final List<RiskKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Risk Kind</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static RiskKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RiskKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Risk Kind</b></em>' literal with the specified name.
	 * @generated
	 */
	public static RiskKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RiskKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Risk Kind</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static RiskKind get(int value) {
		switch (value) {
			case HIGH_VALUE: return HIGH;
			case MEDIUM_VALUE: return MEDIUM;
			case LOW_VALUE: return LOW;
		}
		return null;
	}

	/** @generated */
	private final int value;

	/** @generated */
	private final String name;

	/** @generated */
	private final String literal;

	/** @generated */
	private RiskKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/** @generated */
	public int getValue() {
	  return value;
	}

	/** @generated */
	public String getName() {
	  return name;
	}

	/** @generated */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

} //RiskKind
