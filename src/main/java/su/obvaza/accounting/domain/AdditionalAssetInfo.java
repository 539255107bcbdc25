/*
 * Embeddable value whose cash date (stored as a full timestamp) and free-form text are stored as
 * columns of the owning entity's table; Lombok generates accessors, equals and hashCode.
 */
package su.obvaza.accounting.domain;

import java.util.Date;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Data
@Embeddable
@Access(AccessType.FIELD)
public class AdditionalAssetInfo {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dateFromCash;

    private String additionalInfo;

}
