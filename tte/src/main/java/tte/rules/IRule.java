// Traceability engine interface: a rule checked on the elements of a ttm project.
package tte.rules;

import ttm.Element;
import ttm.Project;

public interface IRule {

	String getDisplayMessageForElement(Element elt);

	Boolean isRaisedForElement(Element elt, Project project);

}
