/*
 * Entity subtype of AssetGroupTransaction stored with discriminator "width"; adds no fields.
 */
package su.obvaza.accounting.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("width")
public class WidthAssetGroupTransaction extends AssetGroupTransaction {
	private static final long serialVersionUID = -2761855909505077913L;
}
