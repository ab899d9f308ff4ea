package org.belvafen.editors.ocleditor.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.TypedRegion;

/**
 * Splits an OCL rule file into regions, line by line. A rule (inv, pre, post, body, init, derive,
 * def) starts a "rule_content" region at its keyword that runs over the following lines up to the
 * next line starting with a keyword. Every other line (the "MainModel : uri" header, package,
 * endpackage and context declarations, comments) is a default region starting at its first
 * non-blank character; the leading blanks of a line are a default region of their own.
 */
public class OCLEditorDocumentPartitioner implements IDocumentPartitioner
{
    /** The type of the regions holding a rule. */
    public static final String RULE_CONTENT = "rule_content"; //$NON-NLS-1$

    private static final Pattern RULE_START = Pattern.compile("(inv|pre|post|body|init|derive|def)\\b.*", Pattern.DOTALL); //$NON-NLS-1$

    private static final Pattern DECLARATION_START = Pattern.compile("(context|package|endpackage)\\b.*", Pattern.DOTALL); //$NON-NLS-1$

    private IDocument document;

    private ITypedRegion[] regions = new ITypedRegion[0];

    public void connect(IDocument document)
    {
        this.document = document;
        computeRegions();
    }

    public void disconnect()
    {
        document = null;
        regions = new ITypedRegion[0];
    }

    public void documentAboutToBeChanged(DocumentEvent event)
    {
    }

    public boolean documentChanged(DocumentEvent event)
    {
        computeRegions();
        return true;
    }

    public String[] getLegalContentTypes()
    {
        return new String[] {IDocument.DEFAULT_CONTENT_TYPE, RULE_CONTENT};
    }

    public String getContentType(int offset)
    {
        return getPartition(offset).getType();
    }

    public ITypedRegion[] computePartitioning(int offset, int length)
    {
        List<ITypedRegion> result = new ArrayList<ITypedRegion>();
        for (ITypedRegion region : regions)
        {
            if (region.getOffset() + region.getLength() > offset && region.getOffset() < offset + length)
            {
                result.add(region);
            }
        }
        return result.toArray(new ITypedRegion[result.size()]);
    }

    public ITypedRegion getPartition(int offset)
    {
        for (ITypedRegion region : regions)
        {
            if (offset >= region.getOffset() && offset < region.getOffset() + region.getLength())
            {
                return region;
            }
        }
        return new TypedRegion(offset, 0, IDocument.DEFAULT_CONTENT_TYPE);
    }

    private void computeRegions()
    {
        List<ITypedRegion> result = new ArrayList<ITypedRegion>();
        try
        {
            int ruleStart = -1;
            for (int line = 0; line < document.getNumberOfLines(); line++)
            {
                IRegion lineRegion = document.getLineInformation(line);
                int lineEnd = line + 1 < document.getNumberOfLines() ? document.getLineOffset(line + 1) : document.getLength();
                String text = document.get(lineRegion.getOffset(), lineRegion.getLength());
                String trimmed = text.trim();
                int start = lineRegion.getOffset() + (trimmed.length() == 0 ? text.length() : text.indexOf(trimmed));
                boolean rule = RULE_START.matcher(trimmed).matches();
                boolean declaration = !rule && DECLARATION_START.matcher(trimmed).matches();

                if (ruleStart >= 0 && !rule && !declaration)
                {
                    // The rule goes on over this line
                    continue;
                }
                if (ruleStart >= 0)
                {
                    result.add(new TypedRegion(ruleStart, lineRegion.getOffset() - ruleStart, RULE_CONTENT));
                    ruleStart = -1;
                }
                if (start > lineRegion.getOffset() || (trimmed.length() == 0 && lineEnd > lineRegion.getOffset()))
                {
                    // Leading blanks, or a blank line
                    int blankEnd = trimmed.length() == 0 ? lineEnd : start;
                    result.add(new TypedRegion(lineRegion.getOffset(), blankEnd - lineRegion.getOffset(), IDocument.DEFAULT_CONTENT_TYPE));
                }
                if (trimmed.length() == 0)
                {
                    continue;
                }
                if (rule)
                {
                    ruleStart = start;
                }
                else
                {
                    result.add(new TypedRegion(start, lineEnd - start, IDocument.DEFAULT_CONTENT_TYPE));
                }
            }
            if (ruleStart >= 0)
            {
                result.add(new TypedRegion(ruleStart, document.getLength() - ruleStart, RULE_CONTENT));
            }
        }
        catch (BadLocationException e)
        {
            // The offsets come from the document itself
            throw new IllegalStateException(e);
        }
        regions = result.toArray(new ITypedRegion[result.size()]);
    }
}
