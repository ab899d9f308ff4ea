package org.belvafen.sysml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Requirement Kind</b></em>'.
 * The value of each literal is its position.
 *
 * @model
 * @generated
 */
public enum RequirementKind implements Enumerator {
	/** @generated */
	FUNCTIONAL(0, "functional", "functional"),

	/** @generated */
	INTERFACE(1, "interface", "interface"),

	/** @generated */
	PERFORMANCE(2, "performance", "performance"),

	/** @generated */
	PHYSICAL(3, "physical", "physical"),

	/** @generated */
	DESIGN(4, "design", "design");

	/** @generated */
	public static final int FUNCTIONAL_VALUE = 0;

	/** @generated */
	public static final int INTERFACE_VALUE = 1;

	/** @generated */
	public static final int PERFORMANCE_VALUE = 2;

	/** @generated */
	public static final int PHYSICAL_VALUE = 3;

	/** @generated */
	public static final int DESIGN_VALUE = 4;

	/** @generated */
	private static final RequirementKind[] VALUES_ARRAY = new RequirementKind[] {
		FUNCTIONAL,
		INTERFACE,
		PERFORMANCE,
		PHYSICAL,
		DESIGN,
	};

	/**
	 * A public read-only list of all the '<em><b>Requirement Kind</b></em>' enumerators.
	 * @generated
	 */
	public static final List<RequirementKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Requirement Kind</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static RequirementKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RequirementKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Requirement Kind</b></em>' literal with the specified name.
	 * @generated
	 */
	public static RequirementKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RequirementKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Requirement Kind</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static RequirementKind get(int value) {
		switch (value) {
			case FUNCTIONAL_VALUE: return FUNCTIONAL;
			case INTERFACE_VALUE: return INTERFACE;
			case PERFORMANCE_VALUE: return PERFORMANCE;
			case PHYSICAL_VALUE: return PHYSICAL;
			case DESIGN_VALUE: return DESIGN;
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
	private RequirementKind(int value, String name, String literal) {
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

} //RequirementKind
