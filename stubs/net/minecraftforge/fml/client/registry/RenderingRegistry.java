// Stand-in for Forge 1.16.5 (host): records the renderer factory of each entity type and builds them into the manager.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        entityRenderers.put(entityClass, renderFactory);
        // Prints a line for each registration, which Forge's method does not do.
        System.out.println("[render] renderer registered for " + entityClass);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : entityRenderers.entrySet()) {
            manager.func_229087_a_((EntityType) entry.getKey(), entry.getValue().createRenderFor(manager));
        }
    }
}
