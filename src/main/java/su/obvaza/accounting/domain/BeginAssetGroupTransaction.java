/*
 * Kind of asset-group transaction stored in the shared table with the type column set to "begin";
 * it adds no fields or behaviour.
 */
package su.obvaza.accounting.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("begin")
public class BeginAssetGroupTransaction extends AssetGroupTransaction {
    
    private static final long serialVersionUID = -8499409136427462509L;
}
