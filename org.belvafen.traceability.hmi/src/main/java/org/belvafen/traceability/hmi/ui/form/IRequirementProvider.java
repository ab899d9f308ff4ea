/*
 * Single-method contract for a source of the currently selected requirement.
 */
package org.belvafen.traceability.hmi.ui.form;

import ttm.Requirement;

public interface IRequirementProvider {
	Requirement getSelectedRequirement();
}
