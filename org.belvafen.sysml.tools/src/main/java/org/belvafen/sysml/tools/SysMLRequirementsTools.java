package org.belvafen.sysml.tools;

import org.eclipse.uml2.uml.Element;
import org.belvafen.sysml.PackageSYSML;

/**
 * Static tools methods for SysML Requirements.
 * 
 */
public class SysMLRequirementsTools {

	/**
	 * Get the package SysML which contains a design element 
	 * @param sysMLElement an element of a SysML model
	 * @return current package SysML
	 */
	public static PackageSYSML getPackageSYSML(Element sysMLElement) {
		// Walks up the owner chain recursively. Null input, or a chain that ends without a
		// PackageSYSML, gives null.
		if(sysMLElement != null){
			if(sysMLElement instanceof PackageSYSML){
				return (PackageSYSML)sysMLElement;
			}else {
				return getPackageSYSML(sysMLElement.getOwner());
			}
		}
		return null;
	}
}
