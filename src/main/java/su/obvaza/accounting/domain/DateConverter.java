/*
 * Converts a JPA String attribute holding a yyyy-MM-dd date to a java.util.Date column value at
 * midnight in the system default zone. convertToEntityAttribute turns the stored Date back into
 * the same text form using that same zone.
 */
package su.obvaza.accounting.domain;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Date;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Converter
public class DateConverter implements AttributeConverter<String, Date> {

	private static final Logger log = LoggerFactory.getLogger(DateConverter.class);

	/**
	 * LENIENT resolving rolls out-of-range fields over instead of rejecting them, so "2021-02-30"
	 * becomes 2021-03-02; text not matching the pattern still fails.
	 */
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")
			.withResolverStyle(ResolverStyle.LENIENT)
			.withZone(ZoneId.systemDefault());

	@Override
	public Date convertToDatabaseColumn(String attribute) {
		// Null and empty strings skip parsing and become a null column.
		if (StringUtils.isNotEmpty(attribute)) {
			try {
				LocalDate localDate = LocalDate.parse(attribute, DATE_FORMATTER);
				return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
			}
			catch (DateTimeParseException e) {
				// A parse failure is only logged, and the column then gets null, so the write goes
				// ahead without the text.
				log.warn(e.getMessage(), e);
			}
		}
		return null;
	}

	@Override
	public String convertToEntityAttribute(Date dbData) {
		if (dbData != null) {
			// The same system default zone is used as on write, so a date stored at local midnight
			// reads back as the same day.
			LocalDate localDate = dbData.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
			return DATE_FORMATTER.format(localDate);
		}
		return null;
	}
}
