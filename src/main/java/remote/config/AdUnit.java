/*
 * Immutable record of one unit entry: id, texts, thumbnail, link, author, source, a UnitType and a
 * rank, all fixed in the constructor. The constructor's parameter order differs from the field
 * order, so callers must follow the parameters.
 */
package remote.config;

import app.units.UnitType;

public final class AdUnit {
   public final int rank;
   public final UnitType type;
   public final String source;
   public final String id;
   public final String title;
   public final String description;
   public final String thumb;
   public final String link;
   public final String author;

   public AdUnit(String id, String title, String description, String thumb, UnitType type, String author, String link, String source, int rank) {
      this.id = id;
      this.title = title;
      this.description = description;
      this.thumb = thumb;
      this.type = type;
      this.author = author;
      this.link = link;
      this.source = source;
      this.rank = rank;
   }
}
