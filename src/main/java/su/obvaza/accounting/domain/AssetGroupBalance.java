/*
 * Plain value holder, not an entity, carrying the active and inactive amounts of an asset group
 * together with its ids, validity dates and weight. The Lombok all-arguments constructor takes the
 * fields in their declared order.
 */
package su.obvaza.accounting.domain;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class AssetGroupBalance {
    @Getter
    @Setter
    private Long amountInactive;
    @Getter
    @Setter
    private Long amountActive;
    @Getter
    @Setter
    private String groupId;
    @Getter
    @Setter
    private Date begin;
    @Getter
    @Setter
    private Date end;
    @Getter
    @Setter
    private Integer weight;
    @Getter
    @Setter
    private String internalId;
}
