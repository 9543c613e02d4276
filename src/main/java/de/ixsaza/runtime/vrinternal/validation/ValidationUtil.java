package de.ixsaza.runtime.vrinternal.validation;

import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;

import java.util.ArrayList;
import java.util.List;

public final class ValidationUtil {

	private ValidationUtil() {
	}

	public static void addMissingFeatures(List featureNames,
			ValidationException validationException) {
		// Adds every name in list order; duplicates already in the exception's list are added
		// again, and an empty list changes nothing.
		for (int i = 0; i < featureNames.size(); i++) {
			validationException.getMissingFeatures().add(featureNames.get(i));
		}
	}

	/**
	 * Finds invalid data by comparing the given MemberFeatures with the given
	 * boolean flag array: every feature which is required, represents an
	 * input feature and whose flag is not set is reported.
	 * 
	 * @return a list of invalid field names
	 */
	public static List findInvalidData(MemberFeature[] features,
			boolean[] vrIsSet) {
		List list = new ArrayList();
		// The loop runs over the flag array, so features must hold at least vrIsSet.length
		// entries; extra features are ignored.
		for (int i = 0; i < vrIsSet.length; i++) {
			// kind bit 1 marks an input feature
			if (features[i].isRequired() && !vrIsSet[i]
					&& (features[i].getKind() & MemberFeature.PARAMETER_IN) != 0) {
				list.add(features[i].getName());
			}
		}
		return list;
	}

}
