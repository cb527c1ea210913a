package farm.soft.softfarmsupport.helpers.database.entity.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The organisation of the logged-in user. */
@Entity(tableName = "organization_data")
public class OrganizationData {
    @PrimaryKey
    private Long id;
    private String name;
    private String email;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
}
