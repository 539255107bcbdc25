/*
 * Entity subtype of AssetGroupTransaction stored with discriminator "end"; adds no fields.
 */
package su.obvaza.accounting.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("end")
public class EndAssetGroupTransaction extends AssetGroupTransaction {
	private static final long serialVersionUID = -7064453381615937231L;
}
