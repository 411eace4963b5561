/*
 * Value type whose equality drives list lookups: FavoritesManager's contains and remove match
 * stations by it.
 */
package app.radio.main.model;

import java.util.Objects;

// A radio station: its name, stream link and image.
public class Station {
    public String name;
    public String link;
    public String image;

    public Station(String name, String link, String image) {
        this.name = name;
        this.link = link;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Station)) {
            return false;
        }
        Station station = (Station) other;
        // All three fields must match, nulls included, so the same name and link with another
        // image count as different stations. hashCode uses the same fields; as they are public and
        // mutable, changing one after hashing breaks lookups.
        return Objects.equals(name, station.name) && Objects.equals(link, station.link) && Objects.equals(image, station.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, link, image);
    }
}
