/*
 * Attribute subtype that adds a string value to the inherited name.
 */
package org.belvafen.mapping;

public interface ExpressionAttribute extends Attribute
{
	String getValue();
	void setValue(String value);
}
