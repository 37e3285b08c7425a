// Stand-in for the mapping SDK's SceneViewInteractionOptions.
package com.sytenix.mapping.view

public class SceneViewInteractionOptions : InteractionOptions()
