package de.ixsaza.model.util2;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Utility class for the {@link RulePackage} Class.
 */
public final class RulePackageUtil {

  /**
   * The instance of the {@link RulePackageUtil}.
   */
  private static final RulePackageUtil INSTANCE = new RulePackageUtil();

  /**
   * Constructor in order to prevent external instantiation.
   */
  private RulePackageUtil() {
  }

  /**
   * Get the instance of the {@link RulePackageUtil}.
   * 
   * @return the instance of the {@link RulePackageUtil}
   */
  public static RulePackageUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Create a {@link RulePackage} with the specified name.
   * 
   * @param name
   *          the specified name
   * @return the created {@link RulePackage}
   */
  public RulePackage createRulePackage(final String name) {
    // create and initialize the rule package
    RulePackage rp = BaseFactory.eINSTANCE.createRulePackage();
    rp.setName(name);
    return rp;
  }

  /**
   * Resolve all the {@link Rule}s of the given {@link RulePackage} and the subpackages.
   * 
   * @param pkg
   *          the given {@link RulePackage}
   * @param monitor
   *          the progress monitor, may be <code>null</code>
   * @return a not <code>null</code> list which contains all the {@link Rule}s
   */
  public List<Rule> getAllRulesDownInHierarchy(final RulePackage pkg, final IProgressMonitor monitor) {
    // A null monitor is replaced so the rest of the method never has to check it; the three units
    // are rules, package lookup and the children.
    IProgressMonitor checkedMonitor = (monitor != null) ? monitor : new NullProgressMonitor();
    checkedMonitor.beginTask("...", 3);
    try {
      // Copied so callers can add to the result without changing the package's own rule list.
      List<Rule> result = new ArrayList<Rule>(pkg.getRules());
      checkedMonitor.worked(1);
      if (!checkedMonitor.isCanceled()) {
        EList packages = pkg.getRulePackages();
        checkedMonitor.worked(1);
        if (!checkedMonitor.isCanceled()) {
          for (Object element : packages) {
            // add the rules of the package
            if (!checkedMonitor.isCanceled()) {
              // Each child gets one unit of the parent's work through a sub-monitor; once
              // cancelled, remaining children are skipped and a partial list is returned.
              result.addAll(getAllRulesDownInHierarchy((RulePackage) element, new SubProgressMonitor(checkedMonitor, 1)));
            }
          }
        }
      }
      return result;
    } finally {
      // Runs even when a cast or recursion throws, so the monitor is always closed.
      checkedMonitor.done();
    }
  }

  /**
   * Resolve all the {@link RuleTemplate}s of the given {@link RulePackage} and the subpackages.
   * 
   * @param pkg
   *          the given {@link RulePackage}
   * @return a not <code>null</code> list which contains all the {@link RuleTemplate}s
   */
  public List<RuleTemplate> getAllTemplatesDownInHierarchy(final RulePackage pkg) {
    // No progress reporting or cancellation here; the whole tree is always walked.
    List<RuleTemplate> result = new ArrayList<RuleTemplate>(pkg.getTemplates());
    for (Object element : pkg.getRulePackages()) {
      // add the templates of the package
      result.addAll(getAllTemplatesDownInHierarchy((RulePackage) element));
    }
    return result;
  }

  /**
   * Get sub packages of a package recursive.
   * 
   * @param pkg
   *          the {@link RulePackage}
   * @return a list with all sub packages
   */
  public List<RulePackage> getAllSubPackagesInHierarchy(final RulePackage pkg) {
    // Passing no comparator keeps the packages in their model order.
    return getAllSubPackagesInHierarchy(pkg, null);
  }

  /**
   * Get sub packages of a package recursive.
   * 
   * @param pkg
   *          the {@link RulePackage}
   * @param cmp
   *          the comparator used for sorting
   * @return a list with all sub packages
   */
  public List<RulePackage> getAllSubPackagesInHierarchy(final RulePackage pkg, final Comparator cmp) {
    List<RulePackage> result = new ArrayList<RulePackage>();
    for (Object element : sort(pkg.getRulePackages(), cmp)) {
      // add the sub package
      RulePackage subPackage = (RulePackage) element;
      result.add(subPackage);
      // Deeper levels are fetched without the comparator, so only the direct children of pkg are
      // sorted; order is pre-order, each package before its descendants.
      result.addAll(getAllSubPackagesInHierarchy(subPackage));
    }
    return result;
  }

  private List sort(final List list, final Comparator comparator) {
    // sort the content and return it
    if (comparator != null && list != null && list.size() >= 2) {
      // Sorts a copy so the model list itself is never reordered; with no comparator or fewer than
      // two elements the original list is returned as is.
      List copyList = new ArrayList(list);
      Collections.sort(copyList, comparator);
      return copyList;
    } else {
      return list;
    }
  }
}
