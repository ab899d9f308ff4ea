/*
 * Attribute subtype adding nothing beyond the inherited name; only its type distinguishes it.
 */
package org.belvafen.mapping;

public interface SourceAttribute extends Attribute
{
}
