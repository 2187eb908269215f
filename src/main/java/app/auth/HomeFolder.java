package app.auth;

import a4.k0_2;

import o4.i_2;

/**
 * Value type; two folders are equal only when id, name and wallpaperCount all match.
 */
public final class HomeFolder {
    public final int id;

    public final String name;
    public final int wallpaperCount;

    public HomeFolder(int i, String name, int i2) {
        // name goes through this check before any field is assigned.
        i_2.P(name, "name");
        this.id = i;
        this.name = name;
        this.wallpaperCount = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeFolder)) {
                return false;
            }
            HomeFolder homeFolder = (HomeFolder) obj;
            if (this.id != homeFolder.id || !i_2.o(this.name, homeFolder.name) || this.wallpaperCount != homeFolder.wallpaperCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal folders hash alike.
        return Integer.hashCode(this.wallpaperCount) + k0_2.h(this.name, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HomeFolder(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", wallpaperCount=");
        return androidx.compose.foundation.text.selection.a_2.n(sb, this.wallpaperCount, ")");
    }
}
