package org.belvafen.sysml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Verify Method Kind</b></em>'.
 * The value of each literal is its position.
 *
 * @model
 * @generated
 */
public enum VerifyMethodKind implements Enumerator {
	/** @generated */
	ANALYSIS(0, "analysis", "analysis"),

	/** @generated */
	DEMONSTRATION(1, "demonstration", "demonstration"),

	/** @generated */
	INSPECTION(2, "inspection", "inspection"),

	/** @generated */
	TEST(3, "test", "test");

	/** @generated */
	public static final int ANALYSIS_VALUE = 0;

	/** @generated */
	public static final int DEMONSTRATION_VALUE = 1;

	/** @generated */
	public static final int INSPECTION_VALUE = 2;

	/** @generated */
	public static final int TEST_VALUE = 3;

	/** @generated */
	private static final VerifyMethodKind[] VALUES_ARRAY = new VerifyMethodKind[] {
		ANALYSIS,
		DEMONSTRATION,
		INSPECTION,
		TEST,
	};

	/**
	 * A public read-only list of all the '<em><b>Verify Method Kind</b></em>' enumerators.
	 * @generated
	 */
	public static final List<VerifyMethodKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Verify Method Kind</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static VerifyMethodKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerifyMethodKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Verify Method Kind</b></em>' literal with the specified name.
	 * @generated
	 */
	public static VerifyMethodKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerifyMethodKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Verify Method Kind</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static VerifyMethodKind get(int value) {
		switch (value) {
			case ANALYSIS_VALUE: return ANALYSIS;
			case DEMONSTRATION_VALUE: return DEMONSTRATION;
			case INSPECTION_VALUE: return INSPECTION;
			case TEST_VALUE: return TEST;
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
	private VerifyMethodKind(int value, String name, String literal) {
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

} //VerifyMethodKind
