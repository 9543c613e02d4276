package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IMetaDataInfo;

import java.util.Map;

/**
 * Exposes a context's metadata info object together with its string metadata.
 */
public interface IMetadataOwner<I extends IMetaDataInfo> {

    I getInfo();

    Map<String, String> getMetadata();
}
