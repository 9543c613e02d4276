/*
 * Collects the rule templates and sub-packages nested under a rule package, and creates new named
 * packages through BaseFactory. Both collectors recurse depth-first over each package's
 * getRulePackages, iterating what ModelSnapshot.of returns. The start package is never part of the
 * sub-package result, but its own templates are part of the template result.
 */
package de.ixsaza.model.util;

import com.zenraren.core.emf.resource.ModelSnapshot;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RulePackageUtil {

	private static final RulePackageUtil INSTANCE = new RulePackageUtil();

	/**
	 * Retrieves the singleton instance of RulePackageUtil.
	 * 
	 * @return RulePackageUtil singleton instance
	 */
	public static RulePackageUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Private constructor to prevent instantiation.
	 */
	private RulePackageUtil() {
	}

	public RulePackage createRulePackage(String name) {
		RulePackage rp = BaseFactory.eINSTANCE.createRulePackage();
		rp.setName(name);
		return rp;
	}

	/**
	 * The result is pre-order: the package's own templates come first, then those of each
	 * sub-package and its descendants in turn.
	 */
	public List<RuleTemplate> getAllTemplatesDownInHierarchy(RulePackage pkg) {
		List<RuleTemplate> result = new ArrayList<RuleTemplate>(pkg.getTemplates());
		for (RulePackage o : ModelSnapshot.of(pkg, pkg.getRulePackages())) {
			result.addAll(getAllTemplatesDownInHierarchy(o));
		}
		return result;
	}

	public List<RulePackage> getAllSubPackagesInHierarchy(RulePackage pkg) {
		return getAllSubPackagesInHierarchy(pkg, null);
	}

	/**
	 * The comparator orders only the direct children of pkg. The recursive call passes no
	 * comparator, so grandchildren keep model order. The result is pre-order, with each
	 * sub-package placed right before its descendants.
	 */
	public List<RulePackage> getAllSubPackagesInHierarchy(RulePackage pkg, Comparator comparator) {
		List<RulePackage> result = new ArrayList<RulePackage>();

		for (Object object : sort(ModelSnapshot.of(pkg, pkg.getRulePackages()), comparator)) {
			RulePackage subPackage = (RulePackage) object;
			result.add(subPackage);
			result.addAll(getAllSubPackagesInHierarchy(subPackage));
		}
		return result;
	}

	/**
	 * Returns the input list itself when there is nothing to sort. Otherwise it sorts a copy, so
	 * the list it was given is not reordered.
	 */
	private List sort(List list, Comparator comparator) {
		if (comparator == null || list == null || list.size() < 2) {
			return list;
		}
		List copyList = new ArrayList(list);
		Collections.sort(copyList, comparator);
		return copyList;
	}

}
