/*
 * Room row for the logged-in user, with its organisation stored as columns of the same row.
 */
package farm.soft.softfarmsupport.helpers.database.entity.user;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The one logged-in user: e-mail, the server's token and the user's organisation. */
@Entity(tableName = "current_user")
public class CurrentlyLoggedInUser {
    /**
     * Not generated: a save with the same id replaces the one row through saveLoggedInUser's
     * REPLACE strategy.
     */
    @PrimaryKey
    private int id;
    private String email;
    private String token;
    /**
     * Organisation fields become columns of current_user named with an org_ prefix, such as
     * org_name.
     */
    @Embedded(prefix = "org_")
    private OrganizationData orgData;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public OrganizationData getOrgData() { return orgData; }
    public void setOrgData(OrganizationData orgData) { this.orgData = orgData; }
}
