package org.belvafen.modeler.sysml.dialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;

/**
 * The data of a stereotype in the profile dialog: its name and the metaclasses it extends, as
 * they are edited in the stereotype's tab, with the fields of that tab.
 * 
 */
public class SysMLStereoStructure {

	/** The stereotype */
	private Stereotype stereotype;

	/** Its name */
	private String name;

	/** The metaclasses it extends */
	private List metaclasses;

	/** The field of its name */
	private Text nameText;

	/** The field that shows its metaclasses */
	private Text extensionTxt;

	/**
	 * Constructor: the data of the stereotype as it is.
	 * 
	 * @param stereotype
	 *            the stereotype
	 */
	public SysMLStereoStructure(Stereotype stereotype) {
		this.stereotype = stereotype;
		name = stereotype.getName();
		metaclasses = new ArrayList(stereotype.getExtendedMetaclasses());
	}

	/**
	 * Shows the names of the metaclasses in the extension field.
	 */
	public void updateLabel() {
		StringBuffer label = new StringBuffer();
		Iterator it = metaclasses.iterator();
		while (it.hasNext()) {
			label.append(((NamedElement) it.next()).getName());
			if (it.hasNext()) {
				label.append(", ");
			}
		}
		extensionTxt.setText(label.toString());
	}

	/**
	 * @param metaclasses
	 *            the metaclasses that the stereotype is to extend
	 */
	public void updateMetaclasses(List metaclasses) {
		this.metaclasses = new ArrayList(metaclasses);
	}

	/**
	 * @return the metaclasses that the stereotype is to extend
	 */
	public List getMetaclasses() {
		return metaclasses;
	}

	/**
	 * @return the stereotype
	 */
	public Stereotype getStereotype() {
		return stereotype;
	}

	/**
	 * @return the name of the stereotype
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name of the stereotype
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the field of the name
	 */
	public Text getNameText() {
		return nameText;
	}

	/**
	 * @param nameText
	 *            the field of the name
	 */
	public void setNameText(Text nameText) {
		this.nameText = nameText;
	}

	/**
	 * @return the field that shows the metaclasses
	 */
	public Text getExtensionTxt() {
		return extensionTxt;
	}

	/**
	 * @param extensionTxt
	 *            the field that shows the metaclasses
	 */
	public void setExtensionTxt(Text extensionTxt) {
		this.extensionTxt = extensionTxt;
	}
}
