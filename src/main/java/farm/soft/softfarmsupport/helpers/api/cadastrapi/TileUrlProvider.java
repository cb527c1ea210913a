package farm.soft.softfarmsupport.helpers.api.cadastrapi;

/** Source of the cadastral tile layers' addresses for one map. */
public interface TileUrlProvider {
}
