package org.belvafen.sysml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Verdict Kind</b></em>'.
 * The value of each literal is its position.
 *
 * @model
 * @generated
 */
public enum VerdictKind implements Enumerator {
	/** @generated */
	PASS(0, "pass", "pass"),

	/** @generated */
	FAIL(1, "fail", "fail"),

	/** @generated */
	INCONCLUSIVE(2, "inconclusive", "inconclusive"),

	/** @generated */
	ERROR(3, "error", "error");

	/** @generated */
	public static final int PASS_VALUE = 0;

	/** @generated */
	public static final int FAIL_VALUE = 1;

	/** @generated */
	public static final int INCONCLUSIVE_VALUE = 2;

	/** @generated */
	public static final int ERROR_VALUE = 3;

	/** @generated */
	private static final VerdictKind[] VALUES_ARRAY = new VerdictKind[] {
		PASS,
		FAIL,
		INCONCLUSIVE,
		ERROR,
	};

	/**
	 * A public read-only list of all the '<em><b>Verdict Kind</b></em>' enumerators.
	 * @generated
	 */
	public static final List<VerdictKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Verdict Kind</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static VerdictKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerdictKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Verdict Kind</b></em>' literal with the specified name.
	 * @generated
	 */
	public static VerdictKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerdictKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Verdict Kind</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static VerdictKind get(int value) {
		switch (value) {
			case PASS_VALUE: return PASS;
			case FAIL_VALUE: return FAIL;
			case INCONCLUSIVE_VALUE: return INCONCLUSIVE;
			case ERROR_VALUE: return ERROR;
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
	private VerdictKind(int value, String name, String literal) {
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

} //VerdictKind
