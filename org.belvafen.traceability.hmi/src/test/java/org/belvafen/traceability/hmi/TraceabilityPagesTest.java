/*
 * Builds one traceability model by hand and checks what the board, cover, covered-by and report
 * providers show for it. It also checks which attribute labels each model class and, when a
 * display exists, the rule decorator and the lifetime of document images. The helpers attach each
 * new element to its parent as it is created. The field initializers therefore run in declaration
 * order: documents before their sections, and sections before their requirements.
 */
package org.belvafen.traceability.hmi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.belvafen.modeler.providers.ILabelFeatureProvider;
import org.belvafen.traceability.hmi.providers.TtmModelerProviderAdapterFactory;
import org.belvafen.traceability.hmi.ui.decorator.RequirementDecorator;
import org.belvafen.traceability.hmi.ui.form.provider.CoverByViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.MetricContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.MetricTraceabilityViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.ReportViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.TraceabilityViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.coverage.CoverByViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.coverage.CoverViewContentProvider;
import org.belvafen.traceability.hmi.util.Root;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IWorkbench;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import ttm.CoverLink;
import ttm.CoverPoint;
import ttm.Document;
import ttm.HierarchicalElement;
import ttm.Project;
import ttm.Requirement;
import ttm.Rule;
import ttm.RuleInstance;
import ttm.Section;
import ttm.TtmFactory;
import ttm.TtmPackage;

/**
 * A project like the one the analysis writes: SPEC (three requirements) covered by DESIGN (links
 * from sections) and by TEST (links from a requirement), with a cover point joining both.
 */
class TraceabilityPagesTest {

	private final TtmFactory f = TtmFactory.eINSTANCE;

	private final Project project = f.createProject();

	/**
	 * Each document is added to the project when it is created, which gives the three documents
	 * the board counts.
	 */
	private final Document spec = document("SPEC"), design = document("DESIGN"), test = document("TEST");

	/**
	 * Each document gets one section "1.", which holds its requirements.
	 */
	private final Section specSection = section(spec, "1."), designSection = section(design, "1."),
			testSection = section(test, "1.");

	/**
	 * REQ_1 to REQ_3 sit in the SPEC section; T_1 is a TEST requirement used as a covering
	 * element.
	 */
	private final Requirement req1 = requirement(specSection, "REQ_1"), req2 = requirement(specSection, "REQ_2"),
			req3 = requirement(specSection, "REQ_3"), test1 = requirement(testSection, "T_1");

	private final CoverPoint coverPoint = f.createCoverPoint();

	private final Rule rule = f.createRule();

	/**
	 * DESIGN covers REQ_1 and REQ_2, and TEST covers REQ_2 and REQ_3. Each therefore covers 2 of
	 * the 3 SPEC requirements, and only REQ_2 is covered by both.
	 */
	TraceabilityPagesTest() {
		project.setIdent("Demo");
		spec.getCoveringDocuments().add(design);
		spec.getCoveringDocuments().add(test);
		// The global ratio is set here rather than computed, and the board shows it as "100%
		// covered".
		spec.setGlobalCoverageRatio(100f);
		link(designSection, req1);
		link(designSection, req2);
		link(test1, req2);
		link(test1, req3);
		// The cover point joins DESIGN and TEST as an "or" cover until a test switches it to
		// "and".
		spec.getCoverPoints().add(coverPoint);
		coverPoint.getConnectedDocuments().add(design);
		coverPoint.getConnectedDocuments().add(test);
		// The rule is registered on the project; its instances are added by the instance helper.
		project.getRules().add(rule);
	}

	private Document document(String ident) {
		Document document = f.createDocument();
		document.setIdent(ident);
		project.getDocuments().add(document);
		return document;
	}

	private Section section(HierarchicalElement parent, String ident) {
		Section section = f.createSection();
		section.setIdent(ident);
		parent.getChildren().add(section);
		return section;
	}

	private Requirement requirement(HierarchicalElement parent, String ident) {
		Requirement requirement = f.createRequirement();
		requirement.setIdent(ident);
		parent.getChildren().add(requirement);
		return requirement;
	}

	/**
	 * Registers the link at both ends, in the source's cover links and in the target's incoming
	 * links, so it can be followed from either side.
	 */
	private void link(HierarchicalElement from, Requirement to) {
		CoverLink link = f.createCoverLink();
		link.setTo(to);
		from.getCoverLinks().add(link);
		to.getIncomingCoverLinks().add(link);
	}

	@Test
	void boardShowsDocumentsWithTheirCoverage() {
		MetricContentProvider content = new MetricContentProvider();
		MetricTraceabilityViewLabelProvider labels = new MetricTraceabilityViewLabelProvider();
		Object[] roots = content.getElements(new Root(project));
		// The project label counts its documents: SPEC, DESIGN and TEST give 3.
		assertEquals("Demo (3 documents)", labels.getText(roots[0]));
		Object[] documents = content.getChildren(roots[0]);
		assertEquals("SPEC - 3 requirements, 100% covered", labels.getText(documents[0]));
		// DESIGN has a section but no requirement under it, so no count is shown.
		assertEquals("DESIGN - (No requirements defined)", labels.getText(documents[1]));
		List<String> covering = new ArrayList<String>();
		for (Object child : content.getChildren(documents[0]))
			covering.add(labels.getText(child));
		// Each covering document covers 2 of 3 requirements, which is 66.7% and is shown as 67%.
		assertEquals(List.of("DESIGN - covers 67%", "TEST - covers 67%"), covering);
	}

	@Test
	void aCoverPointCombinesItsDocumentsByAndOrByOr() {
		CoverByViewLabelProvider labels = new CoverByViewLabelProvider();
		// As an "or" cover, each requirement needs one covering document: REQ_1 by DESIGN, REQ_2
		// by both, REQ_3 by TEST, so 3 of 3.
		assertEquals("Combined Coverage : 100% of 3 requirements", labels.getText(coverPoint));
		coverPoint.setAndCover(true);
		// Only REQ_2 is covered by both DESIGN and TEST.
		assertEquals("Combined Coverage : 33% of 3 requirements", labels.getText(coverPoint));
		// With no connected document nothing counts, even under "and", where zero documents out of
		// zero still fails the more-than-zero check, giving 0 of 3.
		coverPoint.getConnectedDocuments().clear();
		assertEquals("Combined Coverage : 0% of 3 requirements", labels.getText(coverPoint));
	}

	@Test
	void coverPageShowsWhatTheSelectionCovers() {
		CoverViewContentProvider content = new CoverViewContentProvider();
		// T_1 in the TEST section links to REQ_2 and REQ_3, so the covered tree runs SPEC, then
		// its section, then those two requirements.
		Object[] roots = content.getElements(new Root(testSection));
		assertArrayEquals(new Object[] { spec }, roots);
		assertArrayEquals(new Object[] { specSection }, content.getChildren(spec));
		assertArrayEquals(new Object[] { req2, req3 }, content.getChildren(specSection));
		// The DESIGN section links only to SPEC requirements, so SPEC is again the only root.
		assertArrayEquals(new Object[] { spec }, content.getElements(new Root(design)));
	}

	@Test
	void coveredByPageGroupsCoveringDocumentsUnderTheirCoverPoint() {
		CoverByViewContentProvider content = new CoverByViewContentProvider();
		// REQ_2 is covered from DESIGN and from TEST, and both are joined by the cover point, so
		// the cover point is the only root.
		assertArrayEquals(new Object[] { coverPoint }, content.getElements(new Root(req2)));
		assertArrayEquals(new Object[] { design, test }, content.getChildren(coverPoint));
		// Under TEST the path runs down to the covering element T_1, which has no children of its
		// own.
		assertArrayEquals(new Object[] { testSection }, content.getChildren(test));
		assertArrayEquals(new Object[] { test1 }, content.getChildren(testSection));
		assertEquals(0, content.getChildren(test1).length);
		// A document not joined by the cover point stays a root.
		coverPoint.getConnectedDocuments().remove(test);
		// The document left out of the cover point is listed before the cover point.
		assertArrayEquals(new Object[] { test, coverPoint }, content.getElements(new Root(req2)));
	}

	@Test
	void reportListsEachElementRaisingARuleOnce() {
		// req3 raises the rule twice and req1 raises it once.
		RuleInstance first = instance(req3), again = instance(req3), other = instance(req1);
		Object[] children = new ReportViewContentProvider().getChildren(rule);
		// Only the first instance for each element is listed, in the order the instances were
		// added.
		assertArrayEquals(new Object[] { first, other }, children);
		// The omitted instance still points at req3, so it was left out as a repeat and not for
		// lacking an element.
		assertSame(req3, again.getElement());
	}

	/**
	 * Links the instance both ways: the rule lists it, and the requirement lists it among its
	 * activated rules.
	 */
	private RuleInstance instance(Requirement requirement) {
		RuleInstance instance = f.createRuleInstance();
		instance.setElement(requirement);
		rule.getRuleInstances().add(instance);
		requirement.getActivatedRules().add(instance);
		return instance;
	}

	@Test
	void eachElementAnswersTheAttributeThatLabelsIt() {
		TtmModelerProviderAdapterFactory factory = new TtmModelerProviderAdapterFactory();
		TtmPackage p = TtmPackage.eINSTANCE;
		RuleInstance ruleInstance = instance(req1);
		// Pairs each model object with the feature expected to label it: the ident for identified
		// elements, and a class-specific attribute for the others.
		Object[][] cases = { { spec, p.getIdentifiedElement_Ident() }, { req1, p.getIdentifiedElement_Ident() },
				{ specSection, p.getIdentifiedElement_Ident() }, { project, p.getIdentifiedElement_Ident() },
				{ req1.getIncomingCoverLinks().get(0), p.getAbstractLink_Unresolved() },
				{ f.createText(), p.getText_Value() }, { f.createAttribute(), p.getAttribute_Name() },
				{ rule, p.getRule_Name() }, { ruleInstance, p.getRuleInstance_DisplayMessage() },
				{ coverPoint, p.getCoverPoint_AndCover() }, { f.createCoverageResult(), p.getCoverageResult_Coverage() } };
		for (Object[] c : cases) {
			// Each object is adapted to the label-feature interface; the cast expects the factory
			// to support every class listed.
			ILabelFeatureProvider provider = (ILabelFeatureProvider) factory.adapt(c[0], ILabelFeatureProvider.class);
			// The class name is the failure message, so a failure names its case.
			assertSame(c[1], provider.getLabelFeature(c[0]), ((EObject) c[0]).eClass().getName());
		}
		// An adapter type the factory does not serve yields null.
		assertNull(factory.adapt((Object) spec, Runnable.class));
	}

	/**
	 * Runs only where DISPLAY is set, since SWT images need a display.
	 */
	@Test
	@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
	void decoratorMarksRequirementsAndInstancesThatRaiseARule() {
		// Creates the display before any image is made.
		Display.getDefault();
		RuleInstance raised = instance(req3);
		List<Object> overlays = new ArrayList<Object>();
		// Records each overlay the decorator adds; every other call on the decoration does
		// nothing.
		IDecoration decoration = (IDecoration) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IDecoration.class }, (proxy, method, args) -> {
					if (method.getName().equals("addOverlay"))
						overlays.add(args[0]);
					return null;
				});
		RequirementDecorator decorator = new RequirementDecorator();
		decorator.decorate(req1, decoration);
		// req1 raises no rule in this test, so it gets no overlay.
		assertEquals(0, overlays.size());
		decorator.decorate(req3, decoration);
		decorator.decorate(raised, decoration);
		// req3 and its rule instance each get one overlay.
		assertEquals(2, overlays.size());
		// The overlay is the registry's RULE_DECORATOR descriptor, the same object the registry
		// holds for that key.
		assertSame(TtmImageRegistry.getImageDescriptor("RULE_DECORATOR"), overlays.get(0));
	}

	@Test
	@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
	void aDocumentImageIsMadeOnceAndFreedWithItsLabelProvider() throws Exception {
		Display.getDefault();
		// The editor registry's icon for the document's file
		ImageDescriptor icon = ImageDescriptor.createFromImageData(new ImageData(16, 16, 1,
				new PaletteData(new RGB[] { new RGB(0, 0, 0), new RGB(255, 255, 255) })));
		// Answers getImageDescriptor with the 16 by 16 two-colour icon and returns null for every
		// other call.
		IEditorRegistry editors = (IEditorRegistry) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IEditorRegistry.class }, (p, m, a) -> "getImageDescriptor".equals(m.getName()) ? icon : null);
		// The workbench answers only getEditorRegistry.
		IWorkbench workbench = (IWorkbench) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbench.class }, (p, m, a) -> "getEditorRegistry".equals(m.getName()) ? editors : null);
		// Writes the private static field that getDefault reads, installing a plug-in whose
		// workbench is the proxy.
		Field plugin = TtmPlugin.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		plugin.set(null, new TtmPlugin() {
			@Override
			public IWorkbench getWorkbench() {
				return workbench;
			}
		});
		// The file name gives the document an editor icon to look up.
		spec.setFilename("spec.odt");
		try {
			for (TraceabilityViewLabelProvider labels : new TraceabilityViewLabelProvider[] {
					new TraceabilityViewLabelProvider(), new MetricTraceabilityViewLabelProvider() }) {
				Image image = labels.getImage(spec);
				// A second request returns the same image, so each label provider makes it only
				// once.
				assertSame(image, labels.getImage(spec));
				labels.dispose();
				// Disposing the label provider frees the image it made.
				assertTrue(image.isDisposed());
			}
		} finally {
			// Clears the field again, so getDefault returns null afterwards as before.
			plugin.set(null, null);
		}
	}
}
