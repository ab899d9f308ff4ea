/*
 * Checks that a grammar survives a save to XMI and a reload, and that cardinality literals convert
 * both ways. The first test builds one helper and one rule whose link is a shift pointing at that
 * helper, saves it through one resource set and reloads it through a fresh one, so every checked
 * value must come from the file. The second walks every Cardinality constant through the factory's
 * string conversion.
 */
package grammar;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrammarModelTest {

	/**
	 * JUnit creates a new temporary directory for each test and removes it afterwards.
	 */
	@TempDir
	File dir;

	/**
	 * A new set per call keeps the save and the load from sharing objects. The "*" key maps every
	 * extension, .bnf included, to XMI, and registering the package lets the loader resolve the
	 * grammar namespace URI.
	 */
	private ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		set.getPackageRegistry().put(GrammarPackage.eNS_URI, GrammarPackage.eINSTANCE);
		return set;
	}

	@Test
	void grammarIsCreatedSavedAndLoadedBack() throws Exception {
		GrammarFactory factory = GrammarFactory.eINSTANCE;
		Grammar grammar = factory.createGrammar();
		Helper helper = factory.createHelper();
		helper.setName("digit");
		helper.setValue("['0'..'9']");
		grammar.getHelper().add(helper);
		Rule rule = factory.createRule();
		rule.setName("number");
		Shift shift = factory.createShift();
		shift.setElement(helper);
		shift.setMultiplicity(Cardinality.ONE_OR_MORE_LITERAL);
		// The rule becomes the shift's container, while the helper stays contained by the grammar,
		// so the shift's element is saved as a cross reference.
		rule.setExpressedAs(shift);
		grammar.getRule().add(rule);

		URI uri = URI.createFileURI(new File(dir, "numbers.bnf").getPath());
		Resource out = resourceSet().createResource(uri);
		out.getContents().add(grammar);
		out.save(Collections.emptyMap());

		Resource in = resourceSet().getResource(uri, true);
		Grammar loaded = (Grammar) in.getContents().get(0);
		Helper loadedHelper = loaded.getHelper().get(0);
		assertEquals("digit", loadedHelper.getName());
		assertEquals("['0'..'9']", loadedHelper.getValue());
		Shift loadedShift = (Shift) loaded.getRule().get(0).getExpressedAs();
		assertEquals(Cardinality.ONE_OR_MORE_LITERAL, loadedShift.getMultiplicity());
		// assertSame proves the reference resolved to the very helper loaded in the grammar, not
		// to a separate copy.
		assertSame(loadedHelper, loadedShift.getElement());
	}

	@Test
	void cardinalityLiteralsConvertBothWaysAndUnknownOnesAreRefused() {
		GrammarFactory factory = GrammarFactory.eINSTANCE;
		for (Cardinality cardinality : Cardinality.values()) {
			String literal = factory.convertToString(GrammarPackage.Literals.CARDINALITY, cardinality);
			assertSame(cardinality, factory.createFromString(GrammarPackage.Literals.CARDINALITY, literal));
		}
		// A new shift starts at ONE_LITERAL, the literal with value 0.
		assertEquals(Cardinality.ONE_LITERAL, factory.createShift().getMultiplicity());
		// Unlike Cardinality.get, which returns null, the factory throws for a string that is no
		// literal.
		assertThrows(IllegalArgumentException.class,
				() -> factory.createFromString(GrammarPackage.Literals.CARDINALITY, "twice"));
	}
}
