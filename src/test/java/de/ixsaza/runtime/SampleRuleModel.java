/*
 * A small rule model that runtime tests drive. performPrice links the request data to the request,
 * brackets the rule's work with startRequest and stopRequest, and fires a node event before and
 * after it computes the outputs from the inputs held in the data's context. PriceRequestData
 * carries one PriceContext in a public field, and the context's member table lists each attribute
 * with its name, its direction and a descriptor of its type. The binding configuration array and
 * its matrix define which configuration a session may fall back to.
 */
package de.ixsaza.runtime;

import de.ixsaza.dbc.runtime.vrinternal.dbresource.JdbcResourceType;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.vrinternal.AbstractRequestData;
import de.ixsaza.runtime.vrinternal.AbstractRuleModel;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.ResourceConfiguration;
import de.ixsaza.runtime.vrinternal.code.BindingConfiguration;
import de.ixsaza.runtime.vrinternal.code.IterableMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.SimpleMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.VRList;
import de.ixsaza.runtime.vrinternal.functions.CollectionFunctions;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A rule model in the shape the code generator writes: static create and perform methods, a request
 * data class holding its context in a public "context" field, and a context class describing its
 * members in VR_CONTEXT_MEMBERS. The rule "Price" adds a fee to an amount, counts the tags and the
 * days until a due date.
 */
public class SampleRuleModel extends AbstractRuleModel {

	/**
	 * Indexes 0, 1 and 2 are Standard, Test and Test2; the rows and columns of the matrix follow
	 * the same order, and the number passed to each BindingConfiguration equals its index.
	 */
	public static final IBindingConfiguration[] VR_ALL_BINDING_CONFIGURATIONS = { IBindingConfiguration.STANDARD,
			new BindingConfiguration("Test", 1), new BindingConfiguration("Test2", 2) };

	/** Test falls back to Standard, Test2 to Test and Standard. */
	public static final boolean[][] VR_BINDING_CONFIGURATION_MATRIX = { { true, false, false }, { true, true, false },
			{ true, true, true } };

	/**
	 * Id of the single node this rule fires events for; the tests read node statistics by this id
	 * and the Price path.
	 */
	public static final long NODE_ID = 7;

	@Override
	public String getName() {
		return "Sample";
	}

	/** The database "shop", an H2 database in memory. */
	@Override
	public IResourceConfiguration createResourceConfiguration(String name, String namespace) {
		// Any other resource name gives null, so "shop" is the only configured resource.
		if (!"shop".equals(name)) {
			return null;
		}
		Map<String, Object> config = new HashMap<>();
		config.put(JdbcResourceType.KEY_DRIVERCLASSNAME, "org.h2.Driver");
		config.put(JdbcResourceType.KEY_CONNECTIONURL, "jdbc:h2:mem:shop");
		config.put(JdbcResourceType.KEY_USERNAME, "sa");
		return new ResourceConfiguration(JdbcResourceType.INSTANCE, config);
	}

	public static PriceRequestData createPriceRequestData() {
		return new PriceRequestData();
	}

	public static void performPrice(IRequest request, PriceRequestData data) {
		// The data is linked to the request first, and stopRequest runs in finally, so the request
		// is stopped even when the computation throws, for example on a null amount.
		data.setRequest(request);
		startRequest(request);
		try {
			// Events 0 and 1 bracket the computation for the same node and path; the session
			// statistics count the pair as one visit.
			request.fireNodeEvent(0, data, NODE_ID, PriceContext.VR_PATH);
			PriceContext c = data.context;
			// fee starts at BigDecimal.ZERO, so an unset fee adds nothing, while amount has no
			// default and must be set before perform.
			c.setTotal(c.getAmount().add(c.getFee()));
			// tagCount is the size of the list that CollectionFunctions.add returns for the tags
			// and an empty VRList; with tags a and b the tests expect 2.
			c.setTagCount(CollectionFunctions.add(c.getTags(), new VRList<String>()).size());
			// days stays null unless a due date was given, which one test checks after running
			// without a due date.
			if (c.getDue() != null) {
				// The day difference is taken between the due date and a constant reference date.
				c.setDays(DateFunctions.diffDays(c.getDue(), DateFunctions.date(2024, 1, 1)));
			}
			request.fireNodeEvent(1, data, NODE_ID, PriceContext.VR_PATH);
		} finally {
			stopRequest(request);
		}
	}

	/**
	 * Request data for Price: it holds the context the rule reads and writes, and reports the
	 * context's path and a new model object.
	 */
	public static class PriceRequestData extends AbstractRequestData {

		private static final long serialVersionUID = 1L;

		public static final String VR_PATH = PriceContext.VR_PATH;

		/**
		 * Created with the request data, so each request data starts with a new context whose
		 * defaults are a zero fee and an empty tag list.
		 */
		public PriceContext context = new PriceContext();

		@Override
		public String getPath() {
			return VR_PATH;
		}

		@Override
		public IRuleModel getRuleModel() {
			// Returns a new model object on each call.
			return new SampleRuleModel();
		}
	}

	public static class PriceContext implements IContextClass {

		private static final long serialVersionUID = 1L;

		/**
		 * Path used for node events and statistics lookups; it is made of the model name Sample
		 * and the rule name.
		 */
		public static final String VR_PATH = "/Sample/Price";

		/**
		 * Each entry gives a member's name twice, its direction (in, out or variable) and a
		 * descriptor of its Java type; tags is described as a List of String. The names match the
		 * getter and setter pairs below.
		 */
		private static final MemberFeature[] VR_CONTEXT_MEMBERS = {
				new MemberFeature("amount", "amount", MemberFeature.PARAMETER_IN,
						new SimpleMemberFeatureDescriptor(BigDecimal.class, true)),
				new MemberFeature("fee", "fee", MemberFeature.PARAMETER_IN,
						new SimpleMemberFeatureDescriptor(BigDecimal.class)),
				new MemberFeature("due", "due", MemberFeature.PARAMETER_IN, new SimpleMemberFeatureDescriptor(Date.class)),
				new MemberFeature("tags", "tags", MemberFeature.PARAMETER_IN,
						new IterableMemberFeatureDescriptor(List.class, String.class)),
				new MemberFeature("total", "total", MemberFeature.PARAMETER_OUT,
						new SimpleMemberFeatureDescriptor(BigDecimal.class)),
				new MemberFeature("tagCount", "tagCount", MemberFeature.PARAMETER_OUT,
						new SimpleMemberFeatureDescriptor(Integer.class)),
				new MemberFeature("days", "days", MemberFeature.PARAMETER_OUT,
						new SimpleMemberFeatureDescriptor(Integer.class)),
				new MemberFeature("line", "line", MemberFeature.VARIABLE, new SimpleMemberFeatureDescriptor(Line.class)) };

		/**
		 * This context has no static members, so the table is empty.
		 */
		private static final MemberFeature[] VR_STATIC_CONTEXT_MEMBERS = {};

		private BigDecimal amount;
		/**
		 * Defaults to zero, so the sum in performPrice works when no fee is set.
		 */
		private BigDecimal fee = BigDecimal.ZERO;
		private Date due;
		/**
		 * Starts as an empty VRList instead of null, so the tags are never null before they are
		 * set.
		 */
		private List<String> tags = new VRList<>();
		private BigDecimal total;
		private Integer tagCount;
		private Integer days;
		/**
		 * Starts with an empty Line object, so getLine never returns null before a line is set.
		 */
		private Line line = new Line();

		public BigDecimal getAmount() {
			return amount;
		}

		public void setAmount(BigDecimal amount) {
			this.amount = amount;
		}

		public BigDecimal getFee() {
			return fee;
		}

		public void setFee(BigDecimal fee) {
			this.fee = fee;
		}

		public Date getDue() {
			return due;
		}

		public void setDue(Date due) {
			this.due = due;
		}

		public List<String> getTags() {
			return tags;
		}

		public void setTags(List<String> tags) {
			this.tags = tags;
		}

		public BigDecimal getTotal() {
			return total;
		}

		public void setTotal(BigDecimal total) {
			this.total = total;
		}

		public Integer getTagCount() {
			return tagCount;
		}

		public void setTagCount(Integer tagCount) {
			this.tagCount = tagCount;
		}

		public Integer getDays() {
			return days;
		}

		public void setDays(Integer days) {
			this.days = days;
		}

		public Line getLine() {
			return line;
		}

		public void setLine(Line line) {
			this.line = line;
		}

		@Override
		public List findInvalidData() {
			// Returns a new empty list on each call, so this context never reports invalid data.
			return new VRList<>();
		}

		/**
		 * Both enter and leave do nothing for this context.
		 */
		@Override
		public void enter(IRequest request) {
		}

		@Override
		public void leave(IRequest request) {
		}
	}

	/** A data object, e.g. the target of a CSV data source. */
	public static class Line implements java.io.Serializable {

		private static final long serialVersionUID = 1L;

		private String name;
		private BigDecimal amount;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		public void setAmount(BigDecimal amount) {
			this.amount = amount;
		}
	}
}
