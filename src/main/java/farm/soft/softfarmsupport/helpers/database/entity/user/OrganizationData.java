/*
 * Room row for the user's organisation and the user's name, role and branch in it. The same fields
 * are also embedded in the current_user row under the org_ prefix, while saveOrganizationData
 * stores them in their own organization_data table.
 */
package farm.soft.softfarmsupport.helpers.database.entity.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import farm.soft.softfarmsupport.helpers.api.responses.GeozoneInfo;

import java.util.List;

/** The organisation of the logged-in user, the user's name, role and branch in it, and its geozones. */
@Entity(tableName = "organization_data")
public class OrganizationData {
    /**
     * Set from the data, not generated; saving another object with the same id replaces the row.
     */
    @PrimaryKey
    private Long id;
    private String name;
    private String email;
    private String userName;
    private String role;
    private String branch;
    /**
     * The organisation's geozones, kept on the row as a list of GeozoneInfo objects.
     */
    private List<GeozoneInfo> geozones;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public String getBranch() { return branch; }
    public void setBranch(String branch) { this.branch = branch; }
    public List<GeozoneInfo> getGeozones() { return geozones; }
    public void setGeozones(List<GeozoneInfo> geozones) { this.geozones = geozones; }
}
