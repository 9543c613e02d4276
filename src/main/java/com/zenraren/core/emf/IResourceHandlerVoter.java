package com.zenraren.core.emf;

import java.util.Map;

/**
 *
 * The {@link IResourceHandlerVoter} makes it possible to decide from a platform contribution for various {@link ResourceOperation}s what {@link VoteStatus} will be used to continue or
 * cancel the operation on the workspace resources.
 *
 */
public interface IResourceHandlerVoter {

	/**
	 * Keys of the values map passed to vote; voters should read them through these constants.
	 */
	String NORMALIZED_URI = "nomalizedURI";

	String LOGICALURI = "logicalURI";

	/**
	 * Only creation is voted on.
	 */
	enum ResourceOperation {
		CREATE

	}

	/**
	 * A single non-OK vote from any voter cancels the operation.
	 */
	enum VoteStatus {
		OK, CANCEL
	}

	/**
	 * Vote for given operation.
	 *
	 * @param operation resource operation (create,..)
	 * @param values key values for resource operation
	 *
	 * @return {@link VoteStatus}
	 */
	VoteStatus vote(ResourceOperation operation, Map<String, Object> values);

}
