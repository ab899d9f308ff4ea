package org.belvafen.traceability.hmi.ui.form.provider;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.belvafen.traceability.hmi.TtmImageRegistry;
import org.belvafen.traceability.hmi.TtmPlugin;
import org.belvafen.traceability.hmi.util.MClass;

import ttm.Document;
import ttm.Requirement;
import ttm.Section;

/**
 * Label Provider for the tree view
 * 
 */
public class TraceabilityViewLabelProvider extends LabelProvider implements IFontProvider {

	/** Italic font */
	private Font italicFont = null;

	/** Italic and Bold font */
	private Font italicAndBoldFont = null;

	/** Document images, freed in dispose() */
	private ResourceManager resources = null;

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {

		// The label depends only on the element kind that MClass reports; anything unrecognised
		// falls back to the default toString-based text.
		switch (MClass.convert(element)) {
		case DOCUMENT:
			return ((Document) element).getIdent();
		case SECTION:
			// Sections get a fixed prefix, so ident "2.1" shows as "Section 2.1".
			return new StringBuilder("Section ").append(((Section) element).getIdent()).toString();
		case REQUIREMENT:
			return ((Requirement) element).getIdent();
		case INFO:
			// INFO elements are plain strings and are shown unchanged.
			return (String) element;
		default:
			return super.getText(element);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element) {
		switch (MClass.convert(element)) {
		case DOCUMENT:
			ImageDescriptor imageDescriptor = TtmPlugin.getDefault().getWorkbench().getEditorRegistry().getImageDescriptor(
					((Document) element).getFilename());
			return createImage(imageDescriptor);
		case SECTION:
			return TtmImageRegistry.getImage("SECTION");
		case REQUIREMENT:
			return TtmImageRegistry.getImage("REQUIREMENT");
		case COVER_POINT:
			return TtmImageRegistry.getImage("COVER_POINT");
		default:
			return super.getImage(element);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IFontProvider#getFont(java.lang.Object)
	 */
	public Font getFont(Object element) {
		switch (MClass.convert(element)) {
		case REQUIREMENT:
			// Only requirements with at least one activated rule are emphasised; null leaves the
			// viewer's default font.
			return ((Requirement) element).getActivatedRules().isEmpty() ? null : getItalicAndBoldFont();
		case INFO:
			return getItalicFont();
		default:
			return null;
		}
	}

	/**
	 * Returns the image of the descriptor, owned by this provider.
	 */
	protected Image createImage(ImageDescriptor descriptor) {
		if (resources == null)
			resources = new LocalResourceManager(JFaceResources.getResources());
		return resources.createImageWithDefault(descriptor);
	}

	/**
	 * Returns <b>italicAndBoldFont</b>. Initializes it if necessary.
	 * 
	 * @return <b>italicAndBoldFont</b> <b>italicAndBoldFont</b> already
	 *         initialized
	 */
	private Font getItalicAndBoldFont() {
		if (italicAndBoldFont == null) {
			// The font is created on first use and then reused.
			italicAndBoldFont = getStyledFont(SWT.ITALIC | SWT.BOLD);
		}
		return italicAndBoldFont;
	}

	/**
	 * Returns <b>italicFont</b>. Initializes it if necessary.
	 * 
	 * @return <b>italicFont</b> <b>italicFont</b> already initialized
	 */
	private Font getItalicFont() {
		if (italicFont == null) {
			italicFont = getStyledFont(SWT.ITALIC);
		}
		return italicFont;
	}

	/**
	 * Returns a font with the specified style
	 * 
	 * @param style
	 *            the style
	 * @return the {@link Font}
	 */
	private Font getStyledFont(int style) {
		// The system font belongs to the display and is never disposed here. Only the FontData
		// copies taken from it are changed.
		Font originalFont = Display.getDefault().getSystemFont();
		FontData[] fontData = originalFont.getFontData();

		for (int i = 0; i < fontData.length; i++) {
			// OR keeps any style the system font already has, so a bold system font stays bold
			// when italic is added.
			fontData[i].setStyle(fontData[i].getStyle() | style);
		}

		// This Font is owned by the provider and freed in dispose().
		return new Font(Display.getDefault(), fontData);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.LabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		// Either font may still be null if no element ever needed it.
		if (italicAndBoldFont != null)
			italicAndBoldFont.dispose();
		if (italicFont != null)
			italicFont.dispose();
		if (resources != null)
			resources.dispose();
		super.dispose();
	}
}
