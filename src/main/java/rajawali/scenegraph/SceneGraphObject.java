/*
 * Declares no members, so implementing it adds no methods.
 */
package rajawali.scenegraph;

public interface SceneGraphObject {
	
}
