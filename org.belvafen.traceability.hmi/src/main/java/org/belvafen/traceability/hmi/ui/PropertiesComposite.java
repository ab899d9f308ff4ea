package org.belvafen.traceability.hmi.ui;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

import ttm.Attribute;
import ttm.IdentifiedElement;

/**
 * Composite des propriétés.
 */
public class PropertiesComposite extends Composite {

	/**
	 * Read-only multi-line area under the table that shows the concatenated texts of the displayed
	 * element.
	 */
	private Text text;

	private Table table;

	private TableViewer viewer;

	/**
	 * Instancie un objet {@link PropertiesComposite}.
	 * 
	 * @param parent
	 * @param style
	 */
	public PropertiesComposite(Composite parent, int style) {
		// Single equal-width column with no margins, so the table and the text stack vertically
		// and fill the composite edge to edge.
		super(parent, style);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		setLayout(gridLayout);
		createContents(this);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.swt.widgets.Widget#setBackground(org.eclipse.swt.graphics.Color)
	 */
	@Override
	public void setBackground(Color color) {
		// Children keep their own background, so the colour is pushed down to the table and the
		// text as well.
		super.setBackground(color);
		for (Control control : this.getChildren()) {
			control.setBackground(color);
		}
	}

	/**
	 * Création du contenu.
	 * 
	 * @param parent
	 *            Composite parent.
	 */
	protected void createContents(Composite parent) {
		// The table exists before the text, so it sits above it in the one-column grid.
		table = createTable(parent);
		viewer = new TableViewer(table);
		viewer.setUseHashlookup(true);
		viewer.setContentProvider(new PropertiesContentProvider());
		viewer.setLabelProvider(new PropertiesLabelProvider());

		text = new Text(parent, SWT.MULTI | SWT.BORDER | SWT.WRAP);
		text.setEditable(false);
		final GridData textLayoutData = new GridData(GridData.FILL_BOTH);
		textLayoutData.horizontalSpan = 2;
		// A tiny width hint keeps a long wrapping text from widening the composite; the fill then
		// gives it the available width.
		textLayoutData.widthHint = 2;
		text.setLayoutData(textLayoutData);
	}

	/**
	 * Création de la table.
	 * 
	 * @param composite
	 *            composite parent.
	 * @return une table.
	 */
	private Table createTable(Composite composite) {
		// One row is selected at a time, and the selection is hidden when the table does not have
		// focus.
		int style = SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.HIDE_SELECTION;
		final Table table = new Table(composite, style);

		// Column order must match the row layout from the content provider: index 0 is the name
		// and index 1 is the value.
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText("Attribute");
		column.setWidth(100);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Value");
		column.setWidth(200);

		table.setLinesVisible(true);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		table.setLayoutData(gridData);

		return table;
	}

	/**
	 * Met à jour le contenu du composite avec l'élément passé en paramètre.
	 * 
	 * @param element
	 *            Elément à afficher.
	 */
	public void updateContent(Object element) {
		// The text is cleared first, so an element without texts leaves it empty.
		text.setText("");
		if (element != null) {
			String textValue = "";
			if (element instanceof IdentifiedElement) {
				IdentifiedElement ie = (IdentifiedElement) element;
				List<ttm.Text> textes = ie.getTexts();
				StringBuffer buffer = new StringBuffer();
				// Texts are joined with no separator, for example "ab" and "cd" give "abcd".
				for (final ttm.Text text : textes) {
					buffer.append(text.getValue());
				}
				textValue = buffer.toString();
				// Only an IdentifiedElement replaces the table input; any other non-null element
				// changes the text alone.
				viewer.setInput(element);
			}
			text.setText(textValue);
		} else {
			viewer.setInput(null);
		}
	}

	/**
	 * Ce content provider permet d'afficher les attributs d'un élément sous la forme d'un tableau 2D.
	 * 
	 */
	class PropertiesContentProvider implements IStructuredContentProvider {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		public void dispose() {

		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof IdentifiedElement) {
				IdentifiedElement ie = (IdentifiedElement) inputElement;

				final List<Attribute> attributes = ie.getAttributes();

				/*
				 * L'élément attributes est converti en une liste de chaînes afin que la table puisse les afficher.
				 */
				String[][] result = new String[attributes.size() + 2][2];

				result[0][0] = "Identification";
				result[0][1] = ie.getIdent();
				result[1][0] = "Short description";
				result[1][1] = ie.getShortDescription();

				int i = 2;

				for (Attribute attr : attributes) {
					result[i][0] = attr.getName();
					result[i][1] = attr.getValue();
					i++;
				}

				return result;
			}
			return null;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
		 *      java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}
	}

	/**
	 * Ce label provider permet d'afficher une table de chaîne à deux dimensions en remplaçant getColumnText.
	 * 
	 */
	class PropertiesLabelProvider extends LabelProvider implements ITableLabelProvider {

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
		 */
		public String getColumnText(Object element, int columnIndex) {
			// Each row is a String[2] built by getElements, so columnIndex is 0 or 1.
			return (((String[]) element)[columnIndex]);
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.swt.widgets.Widget#dispose()
	 */
	@Override
	public void dispose() {
		text.dispose();
		super.dispose();
	}

}
