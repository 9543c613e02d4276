/*
 * Maps rule model elements to file system paths and resolves related files and folders. createPath
 * builds a slash-separated path from a destination folder, the name of the containing RuleModel
 * and the element's model path, and ends it with the extension chosen by getFileExtension.
 * getParentURI looks for a parent file by trying the vrmodel, vrpackage and vrstateflow extensions
 * in turn. It checks the file system for non-archive URIs and otherwise opens a stream through the
 * URIConverter held since construction. The getContextDir overloads chain from element to URI to
 * File to a folder beside that file.
 */
package de.ixsaza.model.access.filesystemlayout;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.DataContext;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;

import java.io.File;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.URIConverter;

public class Layout {

	public static final char SEPARATOR = '/';

	/**
	 * Used only to test whether a parent file exists by opening an input stream; the constructor
	 * rejects null, so this field is never null.
	 */
	private URIConverter fConverter;

	public Layout() {
		// Defaults to the converter of the resource set returned by StandardModel.
		this(StandardModel.getResourceSet().getURIConverter());
	}

	public Layout(URIConverter converter) {
		if (converter == null) {
			throw new IllegalArgumentException("Converter may not be null"); //$NON-NLS-1$
		}
		fConverter = converter;
	}

	public String createPath(final String destination, final DataContext dc) {
		// Backslashes become forward slashes and a leading slash is added if missing, so C:\work
		// becomes /C:/work.
		StringBuilder sb = new StringBuilder(convertSlashes(destination));
		if (sb.charAt(0) != '/') {
			sb.insert(0, '/');
		}
		// If its rulemodel, then only append rulemodel name + .vrmodel
		if (dc instanceof RuleModel) {
			// A RuleModel needs no container lookup: with destination /out and model name M the
			// result is /out/M.vrmodel.
			return sb.append(SEPARATOR + dc.getName()).append(".vrmodel").toString(); //$NON-NLS-1$
		}

		// find out rule model (must be parent of dc)
		final RuleModel model = this.findContainingRuleModel(dc);
		if (model == null) {
			throw new IllegalArgumentException("The element is not contained in a rule model."); //$NON-NLS-1$
		}
		String modelFileFolder = model.getName();

		// The first path segment is replaced by the rule model's name
		IModelPath mp = ModelPathCreator.createPath(dc);
		String[] segments = mp.segments();
		// Segment 0 of the model path is replaced by the model name and the rest are kept; for
		// segments X, p, r of a FlowRule in model M under /out the result is /out/M/p/r.vrrule.
		for (int i = 0; i < segments.length; i++) {
			sb = sb.append(SEPARATOR);
			if (i == 0) {
				sb = sb.append(modelFileFolder);
			} else {
				sb = sb.append(segments[i]);
			}
		}

		sb = sb.append('.' + getFileExtension(dc));

		return sb.toString();
	}

	public File getContextDir(final DataContext dc) {
		// The fragment is trimmed so the URI names the resource file that holds the element rather
		// than the element itself.
		return getContextDir(CoreURIUtils.getURI(dc).trimFragment());
	}

	public File getContextDir(final File file) {
		if (file != null) {
			// The result is a folder in the same parent directory as the file, named by
			// CoreURIUtils.getName; a null file yields null.
			return new File(file.getParentFile(), CoreURIUtils.getName(file));
		}

		return null;
	}

	public File getContextDir(final URI uri) {
		File file = getFile(uri);
		return getContextDir(file);
	}

	public File getFile(final URI uri) {
		return CoreURIUtils.getFile(uri);
	}

	/**
	 * Returns the uri of the parent context of the given element. If there isn't a parent context, <code>null</code> is returned.
	 * <br/>
	 * During the lookup the existence of corresponding files is checked where possible.
	 */
	public URI getParentURI(URI uri) {
		URI parentURI;
		// The first parent found wins, in the order vrmodel, vrpackage, vrstateflow; null means
		// none of the three could be found.
		parentURI = this.internalGetParentURI(uri, "vrmodel"); //$NON-NLS-1$
		if (parentURI != null) {
			return parentURI;
		}
		parentURI = this.internalGetParentURI(uri, "vrpackage"); //$NON-NLS-1$
		if (parentURI != null) {
			return parentURI;
		}
		parentURI = this.internalGetParentURI(uri, "vrstateflow");
		if (parentURI != null) {
			return parentURI;
		}
		return null;
	}

	private RuleModel findContainingRuleModel(DataContext ctx) {
		if (ctx instanceof RuleModel) {
			return (RuleModel) ctx;
		}
		// Walks up eContainer links until a RuleModel is found; a missing container, or one that
		// is not a DataContext, ends the search with null.
		EObject container = ctx.eContainer();
		if (container != null && container instanceof DataContext) {
			return this.findContainingRuleModel((DataContext) container);
		}
		return null;
	}

	private URI internalGetParentURI(URI uri, String fileEx) {
		// The last segment is dropped and the extension appended, so /a/M/r.vrrule first probes
		// /a/M.vrmodel; a single-segment URI has nothing above it and yields null.
		URI trimmed = uri.trimSegments(1);
		if (trimmed.segmentCount() == 0) {
			return null;
		}
		URI result = trimmed.appendFileExtension(fileEx);
		// For a non-archive URI, a file that exists on disk is accepted at once; otherwise, and
		// always for archive URIs, existence is tested by opening a stream.
		if (!uri.isArchive()) {
			File f = this.getFile(result);
			if (f != null && f.exists()) {
				return result;
			}
		}
		// The stream is opened only to prove the resource can be read, and it is closed in finally
		// before the URI is returned; any Throwable, including one thrown by close, makes the
		// method return null.
		InputStream stream; // use to test the existence of the parent file
		try {
			stream = this.fConverter.createInputStream(result);
			try {
				return result;
			} finally {
				if (stream != null) {
					stream.close();
				}
			}
		} catch (Throwable e) {
		}
		return null;
	}

	protected String convertSlashes(final String string) {
		return string.replaceAll("\\\\", "/");
	}

	public static String getFileExtension(final EObject o) {
		// Gateways are tested before FlowRule, so a gateway that is also a FlowRule gets
		// vrgateway; any type not listed here yields null.
		if (o instanceof DecisionGatewayFlowRule) {
			return "vrgateway"; //$NON-NLS-1$
		}
		if (o instanceof FlowRule) {
			return "vrrule"; //$NON-NLS-1$
		}
		if (o instanceof DecisionTableRule) {
			return "vrtable"; //$NON-NLS-1$
		}
		if (o instanceof RuleTemplate) {
			return "vrruletemplate"; //$NON-NLS-1$
		}
		if (o instanceof RuleModel) {
			return "vrmodel"; //$NON-NLS-1$
		}
		if (o instanceof RulePackage) {
			return "vrpackage"; //$NON-NLS-1$
		}
		if (o instanceof TestCase) {
			return "vrtest"; //$NON-NLS-1$
		}
		if (o instanceof TestReport) {
			return "vrtestresult"; //$NON-NLS-1$
		}
		if (o instanceof TestSuite) {
			return "vrtestsuite"; //$NON-NLS-1$
		}
		if (o instanceof StateFlow) {
			return "vrstateflow";
		}
		return null;
	}
}
