/*
 * Supplies the shared modeler provider adapters for the AADL component model and connects them
 * into an EMF composed adapter factory. Each create method builds its provider on first use and
 * keeps it in a field, so one provider instance serves every model object of that kind. The adapt
 * overloads add a type check to the inherited lookup, and only this factory's own list of extra
 * types passes it besides the inherited check. Change notifications go first to this factory's own
 * listeners and then up to the parent composed factory, if one was set. dispose releases whichever
 * providers were actually created.
 */
package org.belvafen.modeler.aadl.providers;

import edu.cmu.sei.aadl.model.component.util.ComponentAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.belvafen.modeler.aadl.providers.component.BusImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.BusSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.BusSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.BusTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DataImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DataSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DataSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DataTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DeviceImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DeviceSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DeviceSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.DeviceTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.MemoryImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.MemorySubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.MemorySubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.MemoryTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessorImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessorSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessorSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ProcessorTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SubprogramImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SubprogramSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SubprogramSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SubprogramTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SystemImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SystemSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SystemSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.SystemTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadGroupImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadGroupSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadGroupSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadGroupTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadImplModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadSubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadSubcomponentsModelerProvider;
import org.belvafen.modeler.aadl.providers.component.ThreadTypeModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

/**
 * This is the factory that provides the modeler providers for the component model.
 * Note that each adapter is shared among multiple instances.
 */
public class ComponentModelerProviderAdapterFactory extends ComponentAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier,
        IDisposable
{
    /**
     * This keeps track of the root adapter factory that delegates to this adapter factory.
     */
    private ComposedAdapterFactory parentAdapterFactory;

    /**
     * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}.
     */
    private IChangeNotifier changeNotifier = new ChangeNotifier();

    /**
     * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
     */
    private Collection supportedTypes = new ArrayList();

    /**
     * This constructs an instance.
     */
    public ComponentModelerProviderAdapterFactory()
    {
        // Registers the extra interface this factory answers for, on top of what the inherited
        // isFactoryForType accepts; without this entry a request for ILabelFeatureProvider would
        // fail the isFactoryForType gate in adapt(Object, Object), and that method would return
        // null.
        supportedTypes.add(ILabelFeatureProvider.class);
    }

    /**
     * Returns the root adapter factory containing this factory.
     */
    public ComposeableAdapterFactory getRootAdapterFactory()
    {
        // Walks up the composition chain: with no parent this factory is its own root, and
        // otherwise the parent's root is returned. For example, if this factory sits inside
        // composed factory C and C has no parent, the result is C.
        return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
    }

    /**
     * Sets the composed adapter factory that contains this factory.
     */
    public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory)
    {
        // The composed factory normally calls this when the factory is added to it. The stored
        // reference drives both getRootAdapterFactory and the forwarding in fireNotifyChanged;
        // null means the factory stands alone.
        this.parentAdapterFactory = parentAdapterFactory;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isFactoryForType(Object type)
    {
        // Accepts a type if it is in the local list or the inherited check accepts it. For
        // example, ILabelFeatureProvider.class passes through the local list, while anything else
        // depends entirely on the superclass.
        return supportedTypes.contains(type) || super.isFactoryForType(type);
    }

    /**
     * {@inheritDoc}
     */
    public Adapter adapt(Notifier notifier, Object type)
    {
        // The requested type is ignored and this factory is passed in its place. The inherited
        // lookup therefore finds or attaches adapters keyed by this factory, so one provider per
        // notifier is reused no matter which interface the caller asked for.
        return super.adapt(notifier, this);
    }

    /**
     * {@inheritDoc}
     */
    public Object adapt(Object object, Object type)
    {
        // Unsupported types are rejected before any adapter is created or attached, so asking for
        // an unknown type has no side effect on the object.
        if (isFactoryForType(type))
        {
            // Delegates to the inherited adapt, which for a notifier reaches the adapt(Notifier,
            // Object) override above and so uses this factory as the key.
            Object adapter = super.adapt(object, type);
            // A non-Class type, such as a package object, is accepted as is. A Class type is
            // accepted only when the adapter really implements it. For example, with
            // ILabelFeatureProvider.class the provider is returned only if it is an instance of
            // that interface.
            if (!(type instanceof Class) || ((Class) type).isInstance(adapter))
            {
                return adapter;
            }
        }

        // Reached when the type is unsupported or the adapter found does not implement the
        // requested class; callers must handle null rather than receive an adapter of the wrong
        // kind.
        return null;
    }

    /**
     * Listeners are held by the private ChangeNotifier; they hear notifications fired through this
     * factory, including those forwarded from its providers through fireNotifyChanged.
     */
    public void addListener(INotifyChangedListener notifyChangedListener)
    {
        changeNotifier.addListener(notifyChangedListener);
    }

    public void removeListener(INotifyChangedListener notifyChangedListener)
    {
        // Removes the listener from the local ChangeNotifier only; a listener registered on the
        // parent composed factory is unaffected.
        changeNotifier.removeListener(notifyChangedListener);
    }

    public void fireNotifyChanged(Notification notification)
    {
        // Local listeners are told first, before the notification travels upward.
        changeNotifier.fireNotifyChanged(notification);

        if (parentAdapterFactory != null)
        {
            // Forwards to the composed parent so that listeners registered on the parent also see
            // changes reported through this factory; without a parent the notification stops here.
            parentAdapterFactory.fireNotifyChanged(notification);
        }
    }

    /**
     * Null until createSystemTypeAdapter first runs, since that method is the only place the field
     * is assigned; dispose skips it while it is still null.
     */
    private SystemTypeModelerProvider systemtypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SystemTypeModelerProvider}, creating it on first use.
     */
    public Adapter createSystemTypeAdapter()
    {
        // Check-then-create: the first call builds the provider with this factory as its argument,
        // and every later call returns that same object. All system type objects therefore share
        // one provider, which keeps no per-object state in this factory.
        if (systemtypeModelerProvider == null)
        {
            systemtypeModelerProvider = new SystemTypeModelerProvider(this);
        }

        return systemtypeModelerProvider;
    }

    /**
     * Set only by createDataTypeAdapter and shared by all data type objects adapted through this
     * factory.
     */
    private DataTypeModelerProvider datatypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DataTypeModelerProvider}, creating it on first use.
     */
    public Adapter createDataTypeAdapter()
    {
        // Same lazy pattern as the system type case: built once with this factory, then reused on
        // each call.
        if (datatypeModelerProvider == null)
        {
            datatypeModelerProvider = new DataTypeModelerProvider(this);
        }

        return datatypeModelerProvider;
    }

    /**
     * Set only by createThreadTypeAdapter; remains null if no thread type is ever adapted, and
     * dispose then skips it.
     */
    private ThreadTypeModelerProvider threadtypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadTypeModelerProvider}, creating it on first use.
     */
    public Adapter createThreadTypeAdapter()
    {
        if (threadtypeModelerProvider == null)
        {
            threadtypeModelerProvider = new ThreadTypeModelerProvider(this);
        }

        return threadtypeModelerProvider;
    }

    /**
     * Set only by createThreadGroupTypeAdapter; one instance is shared by every thread group type.
     */
    private ThreadGroupTypeModelerProvider threadgrouptypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadGroupTypeModelerProvider}, creating it on first use.
     */
    public Adapter createThreadGroupTypeAdapter()
    {
        if (threadgrouptypeModelerProvider == null)
        {
            threadgrouptypeModelerProvider = new ThreadGroupTypeModelerProvider(this);
        }

        return threadgrouptypeModelerProvider;
    }

    /**
     * Set only by createProcessTypeAdapter, which constructs it with this factory on first use.
     */
    private ProcessTypeModelerProvider processtypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessTypeModelerProvider}, creating it on first use.
     */
    public Adapter createProcessTypeAdapter()
    {
        if (processtypeModelerProvider == null)
        {
            processtypeModelerProvider = new ProcessTypeModelerProvider(this);
        }

        return processtypeModelerProvider;
    }

    /**
     * Set only by createSubprogramTypeAdapter; remains null until the first subprogram type is
     * adapted.
     */
    private SubprogramTypeModelerProvider subprogramtypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SubprogramTypeModelerProvider}, creating it on first use.
     */
    public Adapter createSubprogramTypeAdapter()
    {
        if (subprogramtypeModelerProvider == null)
        {
            subprogramtypeModelerProvider = new SubprogramTypeModelerProvider(this);
        }

        return subprogramtypeModelerProvider;
    }

    /**
     * Set only by createProcessorTypeAdapter and reused by every later call.
     */
    private ProcessorTypeModelerProvider processortypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessorTypeModelerProvider}, creating it on first use.
     */
    public Adapter createProcessorTypeAdapter()
    {
        if (processortypeModelerProvider == null)
        {
            processortypeModelerProvider = new ProcessorTypeModelerProvider(this);
        }

        return processortypeModelerProvider;
    }

    /**
     * Set only by createMemoryTypeAdapter; dispose releases it only if it was created.
     */
    private MemoryTypeModelerProvider memorytypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.MemoryTypeModelerProvider}, creating it on first use.
     */
    public Adapter createMemoryTypeAdapter()
    {
        if (memorytypeModelerProvider == null)
        {
            memorytypeModelerProvider = new MemoryTypeModelerProvider(this);
        }

        return memorytypeModelerProvider;
    }

    /**
     * Set only by createBusTypeAdapter; one shared instance.
     */
    private BusTypeModelerProvider bustypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.BusTypeModelerProvider}, creating it on first use.
     */
    public Adapter createBusTypeAdapter()
    {
        if (bustypeModelerProvider == null)
        {
            bustypeModelerProvider = new BusTypeModelerProvider(this);
        }

        return bustypeModelerProvider;
    }

    /**
     * Set only by createDeviceTypeAdapter; this is the last of the component type providers.
     */
    private DeviceTypeModelerProvider devicetypeModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DeviceTypeModelerProvider}, creating it on first use.
     */
    public Adapter createDeviceTypeAdapter()
    {
        if (devicetypeModelerProvider == null)
        {
            devicetypeModelerProvider = new DeviceTypeModelerProvider(this);
        }

        return devicetypeModelerProvider;
    }

    /**
     * The implementation providers begin here. Each is held in its own field and created by its
     * own method on the same once-only pattern as the type providers.
     */
    private SystemImplModelerProvider systemimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SystemImplModelerProvider}, creating it on first use.
     */
    public Adapter createSystemImplAdapter()
    {
        // The first call constructs the provider with this factory as its argument; later calls
        // return the stored instance unchanged.
        if (systemimplModelerProvider == null)
        {
            systemimplModelerProvider = new SystemImplModelerProvider(this);
        }

        return systemimplModelerProvider;
    }

    /**
     * Set only by createDataImplAdapter; null until the first data implementation is adapted.
     */
    private DataImplModelerProvider dataimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DataImplModelerProvider}, creating it on first use.
     */
    public Adapter createDataImplAdapter()
    {
        if (dataimplModelerProvider == null)
        {
            dataimplModelerProvider = new DataImplModelerProvider(this);
        }

        return dataimplModelerProvider;
    }

    /**
     * Set only by createThreadImplAdapter and shared by all thread implementations.
     */
    private ThreadImplModelerProvider threadimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadImplModelerProvider}, creating it on first use.
     */
    public Adapter createThreadImplAdapter()
    {
        if (threadimplModelerProvider == null)
        {
            threadimplModelerProvider = new ThreadImplModelerProvider(this);
        }

        return threadimplModelerProvider;
    }

    /**
     * Set only by createThreadGroupImplAdapter; one shared instance.
     */
    private ThreadGroupImplModelerProvider threadgroupimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadGroupImplModelerProvider}, creating it on first use.
     */
    public Adapter createThreadGroupImplAdapter()
    {
        if (threadgroupimplModelerProvider == null)
        {
            threadgroupimplModelerProvider = new ThreadGroupImplModelerProvider(this);
        }

        return threadgroupimplModelerProvider;
    }

    /**
     * Set only by createProcessImplAdapter, which builds it on first use.
     */
    private ProcessImplModelerProvider processimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessImplModelerProvider}, creating it on first use.
     */
    public Adapter createProcessImplAdapter()
    {
        if (processimplModelerProvider == null)
        {
            processimplModelerProvider = new ProcessImplModelerProvider(this);
        }

        return processimplModelerProvider;
    }

    /**
     * Set only by createSubprogramImplAdapter; dispose skips it while it is null.
     */
    private SubprogramImplModelerProvider subprogramimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SubprogramImplModelerProvider}, creating it on first use.
     */
    public Adapter createSubprogramImplAdapter()
    {
        if (subprogramimplModelerProvider == null)
        {
            subprogramimplModelerProvider = new SubprogramImplModelerProvider(this);
        }

        return subprogramimplModelerProvider;
    }

    /**
     * Set only by createProcessorImplAdapter and reused by every later call.
     */
    private ProcessorImplModelerProvider processorimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessorImplModelerProvider}, creating it on first use.
     */
    public Adapter createProcessorImplAdapter()
    {
        if (processorimplModelerProvider == null)
        {
            processorimplModelerProvider = new ProcessorImplModelerProvider(this);
        }

        return processorimplModelerProvider;
    }

    /**
     * Set only by createMemoryImplAdapter; one shared instance.
     */
    private MemoryImplModelerProvider memoryimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.MemoryImplModelerProvider}, creating it on first use.
     */
    public Adapter createMemoryImplAdapter()
    {
        if (memoryimplModelerProvider == null)
        {
            memoryimplModelerProvider = new MemoryImplModelerProvider(this);
        }

        return memoryimplModelerProvider;
    }

    /**
     * Set only by createBusImplAdapter; null until first requested.
     */
    private BusImplModelerProvider busimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.BusImplModelerProvider}, creating it on first use.
     */
    public Adapter createBusImplAdapter()
    {
        if (busimplModelerProvider == null)
        {
            busimplModelerProvider = new BusImplModelerProvider(this);
        }

        return busimplModelerProvider;
    }

    /**
     * Set only by createDeviceImplAdapter; this is the last of the implementation providers.
     */
    private DeviceImplModelerProvider deviceimplModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DeviceImplModelerProvider}, creating it on first use.
     */
    public Adapter createDeviceImplAdapter()
    {
        if (deviceimplModelerProvider == null)
        {
            deviceimplModelerProvider = new DeviceImplModelerProvider(this);
        }

        return deviceimplModelerProvider;
    }

    /**
     * The single-subcomponent providers begin here, one per component category, held and created
     * in the same way as the providers above.
     */
    private SystemSubcomponentModelerProvider systemsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SystemSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createSystemSubcomponentAdapter()
    {
        // Lazily built with this factory on first use; every system subcomponent adapted through
        // this factory then shares the returned instance.
        if (systemsubcomponentModelerProvider == null)
        {
            systemsubcomponentModelerProvider = new SystemSubcomponentModelerProvider(this);
        }

        return systemsubcomponentModelerProvider;
    }

    /**
     * Set only by createDataSubcomponentAdapter and shared by all data subcomponents.
     */
    private DataSubcomponentModelerProvider datasubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DataSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createDataSubcomponentAdapter()
    {
        if (datasubcomponentModelerProvider == null)
        {
            datasubcomponentModelerProvider = new DataSubcomponentModelerProvider(this);
        }

        return datasubcomponentModelerProvider;
    }

    /**
     * Set only by createThreadSubcomponentAdapter; null until first requested.
     */
    private ThreadSubcomponentModelerProvider threadsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createThreadSubcomponentAdapter()
    {
        if (threadsubcomponentModelerProvider == null)
        {
            threadsubcomponentModelerProvider = new ThreadSubcomponentModelerProvider(this);
        }

        return threadsubcomponentModelerProvider;
    }

    /**
     * Set only by createThreadGroupSubcomponentAdapter; one shared instance.
     */
    private ThreadGroupSubcomponentModelerProvider threadgroupsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadGroupSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createThreadGroupSubcomponentAdapter()
    {
        if (threadgroupsubcomponentModelerProvider == null)
        {
            threadgroupsubcomponentModelerProvider = new ThreadGroupSubcomponentModelerProvider(this);
        }

        return threadgroupsubcomponentModelerProvider;
    }

    /**
     * Set only by createProcessSubcomponentAdapter, which builds it on first use.
     */
    private ProcessSubcomponentModelerProvider processsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createProcessSubcomponentAdapter()
    {
        if (processsubcomponentModelerProvider == null)
        {
            processsubcomponentModelerProvider = new ProcessSubcomponentModelerProvider(this);
        }

        return processsubcomponentModelerProvider;
    }

    /**
     * Set only by createSubprogramSubcomponentAdapter; dispose skips it while it is null.
     */
    private SubprogramSubcomponentModelerProvider subprogramsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SubprogramSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createSubprogramSubcomponentAdapter()
    {
        if (subprogramsubcomponentModelerProvider == null)
        {
            subprogramsubcomponentModelerProvider = new SubprogramSubcomponentModelerProvider(this);
        }

        return subprogramsubcomponentModelerProvider;
    }

    /**
     * Set only by createProcessorSubcomponentAdapter and reused by every later call.
     */
    private ProcessorSubcomponentModelerProvider processorsubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessorSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createProcessorSubcomponentAdapter()
    {
        if (processorsubcomponentModelerProvider == null)
        {
            processorsubcomponentModelerProvider = new ProcessorSubcomponentModelerProvider(this);
        }

        return processorsubcomponentModelerProvider;
    }

    /**
     * Set only by createMemorySubcomponentAdapter; one shared instance.
     */
    private MemorySubcomponentModelerProvider memorysubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.MemorySubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createMemorySubcomponentAdapter()
    {
        if (memorysubcomponentModelerProvider == null)
        {
            memorysubcomponentModelerProvider = new MemorySubcomponentModelerProvider(this);
        }

        return memorysubcomponentModelerProvider;
    }

    /**
     * Set only by createBusSubcomponentAdapter; null until first requested.
     */
    private BusSubcomponentModelerProvider bussubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.BusSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createBusSubcomponentAdapter()
    {
        if (bussubcomponentModelerProvider == null)
        {
            bussubcomponentModelerProvider = new BusSubcomponentModelerProvider(this);
        }

        return bussubcomponentModelerProvider;
    }

    /**
     * Set only by createDeviceSubcomponentAdapter; this is the last single-subcomponent provider.
     */
    private DeviceSubcomponentModelerProvider devicesubcomponentModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DeviceSubcomponentModelerProvider}, creating it on first use.
     */
    public Adapter createDeviceSubcomponentAdapter()
    {
        if (devicesubcomponentModelerProvider == null)
        {
            devicesubcomponentModelerProvider = new DeviceSubcomponentModelerProvider(this);
        }

        return devicesubcomponentModelerProvider;
    }

    /**
     * These fields hold the providers for the plural Subcomponents kinds, which are separate from
     * the single-subcomponent providers above and get their own instances.
     */
    private SystemSubcomponentsModelerProvider systemsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SystemSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createSystemSubcomponentsAdapter()
    {
        // Built once with this factory and returned on every later call; it is distinct from the
        // provider returned by createSystemSubcomponentAdapter.
        if (systemsubcomponentsModelerProvider == null)
        {
            systemsubcomponentsModelerProvider = new SystemSubcomponentsModelerProvider(this);
        }

        return systemsubcomponentsModelerProvider;
    }

    /**
     * Set only by createDataSubcomponentsAdapter; one shared instance.
     */
    private DataSubcomponentsModelerProvider datasubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DataSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createDataSubcomponentsAdapter()
    {
        if (datasubcomponentsModelerProvider == null)
        {
            datasubcomponentsModelerProvider = new DataSubcomponentsModelerProvider(this);
        }

        return datasubcomponentsModelerProvider;
    }

    /**
     * Set only by createThreadSubcomponentsAdapter; null until first requested.
     */
    private ThreadSubcomponentsModelerProvider threadsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createThreadSubcomponentsAdapter()
    {
        if (threadsubcomponentsModelerProvider == null)
        {
            threadsubcomponentsModelerProvider = new ThreadSubcomponentsModelerProvider(this);
        }

        return threadsubcomponentsModelerProvider;
    }

    /**
     * Set only by createThreadGroupSubcomponentsAdapter and reused by every later call.
     */
    private ThreadGroupSubcomponentsModelerProvider threadgroupsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ThreadGroupSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createThreadGroupSubcomponentsAdapter()
    {
        if (threadgroupsubcomponentsModelerProvider == null)
        {
            threadgroupsubcomponentsModelerProvider = new ThreadGroupSubcomponentsModelerProvider(this);
        }

        return threadgroupsubcomponentsModelerProvider;
    }

    /**
     * Set only by createProcessSubcomponentsAdapter; dispose skips it while it is null.
     */
    private ProcessSubcomponentsModelerProvider processsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createProcessSubcomponentsAdapter()
    {
        if (processsubcomponentsModelerProvider == null)
        {
            processsubcomponentsModelerProvider = new ProcessSubcomponentsModelerProvider(this);
        }

        return processsubcomponentsModelerProvider;
    }

    /**
     * Set only by createProcessorSubcomponentsAdapter; one shared instance.
     */
    private ProcessorSubcomponentsModelerProvider processorsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.ProcessorSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createProcessorSubcomponentsAdapter()
    {
        if (processorsubcomponentsModelerProvider == null)
        {
            processorsubcomponentsModelerProvider = new ProcessorSubcomponentsModelerProvider(this);
        }

        return processorsubcomponentsModelerProvider;
    }

    /**
     * Set only by createMemorySubcomponentsAdapter, which builds it on first use.
     */
    private MemorySubcomponentsModelerProvider memorysubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.MemorySubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createMemorySubcomponentsAdapter()
    {
        if (memorysubcomponentsModelerProvider == null)
        {
            memorysubcomponentsModelerProvider = new MemorySubcomponentsModelerProvider(this);
        }

        return memorysubcomponentsModelerProvider;
    }

    /**
     * Set only by createDeviceSubcomponentsAdapter; null until first requested.
     */
    private DeviceSubcomponentsModelerProvider devicesubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.DeviceSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createDeviceSubcomponentsAdapter()
    {
        if (devicesubcomponentsModelerProvider == null)
        {
            devicesubcomponentsModelerProvider = new DeviceSubcomponentsModelerProvider(this);
        }

        return devicesubcomponentsModelerProvider;
    }

    /**
     * Set only by createSubprogramSubcomponentsAdapter; one shared instance.
     */
    private SubprogramSubcomponentsModelerProvider subprogramsubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.SubprogramSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createSubprogramSubcomponentsAdapter()
    {
        if (subprogramsubcomponentsModelerProvider == null)
        {
            subprogramsubcomponentsModelerProvider = new SubprogramSubcomponentsModelerProvider(this);
        }

        return subprogramsubcomponentsModelerProvider;
    }

    /**
     * Set only by createBusSubcomponentsAdapter; this is the last provider field, and dispose also
     * ends with it.
     */
    private BusSubcomponentsModelerProvider bussubcomponentsModelerProvider;

    /**
     * This returns the shared {@link org.belvafen.modeler.aadl.providers.component.BusSubcomponentsModelerProvider}, creating it on first use.
     */
    public Adapter createBusSubcomponentsAdapter()
    {
        if (bussubcomponentsModelerProvider == null)
        {
            bussubcomponentsModelerProvider = new BusSubcomponentsModelerProvider(this);
        }

        return bussubcomponentsModelerProvider;
    }

    /**
     * This disposes all the providers created by this factory.
     */
    public void dispose()
    {
        // Each provider is created only on demand, so any field may still be null; every call is
        // guarded, so disposing a factory that never adapted anything does nothing. Forty
        // providers are checked, grouped as type, implementation, subcomponent and subcomponents.
        if (systemtypeModelerProvider != null)
        {
            systemtypeModelerProvider.dispose();
        }
        if (datatypeModelerProvider != null)
        {
            datatypeModelerProvider.dispose();
        }
        if (threadtypeModelerProvider != null)
        {
            threadtypeModelerProvider.dispose();
        }
        if (threadgrouptypeModelerProvider != null)
        {
            threadgrouptypeModelerProvider.dispose();
        }
        if (processtypeModelerProvider != null)
        {
            processtypeModelerProvider.dispose();
        }
        if (subprogramtypeModelerProvider != null)
        {
            subprogramtypeModelerProvider.dispose();
        }
        if (processortypeModelerProvider != null)
        {
            processortypeModelerProvider.dispose();
        }
        if (memorytypeModelerProvider != null)
        {
            memorytypeModelerProvider.dispose();
        }
        if (bustypeModelerProvider != null)
        {
            bustypeModelerProvider.dispose();
        }
        if (devicetypeModelerProvider != null)
        {
            devicetypeModelerProvider.dispose();
        }
        // The implementation providers follow, with the same null guard, because an unused kind
        // never got an instance.
        if (systemimplModelerProvider != null)
        {
            systemimplModelerProvider.dispose();
        }
        if (dataimplModelerProvider != null)
        {
            dataimplModelerProvider.dispose();
        }
        if (threadimplModelerProvider != null)
        {
            threadimplModelerProvider.dispose();
        }
        if (threadgroupimplModelerProvider != null)
        {
            threadgroupimplModelerProvider.dispose();
        }
        if (processimplModelerProvider != null)
        {
            processimplModelerProvider.dispose();
        }
        if (subprogramimplModelerProvider != null)
        {
            subprogramimplModelerProvider.dispose();
        }
        if (processorimplModelerProvider != null)
        {
            processorimplModelerProvider.dispose();
        }
        if (memoryimplModelerProvider != null)
        {
            memoryimplModelerProvider.dispose();
        }
        if (busimplModelerProvider != null)
        {
            busimplModelerProvider.dispose();
        }
        if (deviceimplModelerProvider != null)
        {
            deviceimplModelerProvider.dispose();
        }
        // The single-subcomponent providers follow, each released only if its create method ran.
        if (systemsubcomponentModelerProvider != null)
        {
            systemsubcomponentModelerProvider.dispose();
        }
        if (datasubcomponentModelerProvider != null)
        {
            datasubcomponentModelerProvider.dispose();
        }
        if (threadsubcomponentModelerProvider != null)
        {
            threadsubcomponentModelerProvider.dispose();
        }
        if (threadgroupsubcomponentModelerProvider != null)
        {
            threadgroupsubcomponentModelerProvider.dispose();
        }
        if (processsubcomponentModelerProvider != null)
        {
            processsubcomponentModelerProvider.dispose();
        }
        if (subprogramsubcomponentModelerProvider != null)
        {
            subprogramsubcomponentModelerProvider.dispose();
        }
        if (processorsubcomponentModelerProvider != null)
        {
            processorsubcomponentModelerProvider.dispose();
        }
        if (memorysubcomponentModelerProvider != null)
        {
            memorysubcomponentModelerProvider.dispose();
        }
        if (bussubcomponentModelerProvider != null)
        {
            bussubcomponentModelerProvider.dispose();
        }
        if (devicesubcomponentModelerProvider != null)
        {
            devicesubcomponentModelerProvider.dispose();
        }
        // The plural Subcomponents providers follow. Here device and subprogram are listed in a
        // different order from their field declarations.
        if (systemsubcomponentsModelerProvider != null)
        {
            systemsubcomponentsModelerProvider.dispose();
        }
        if (datasubcomponentsModelerProvider != null)
        {
            datasubcomponentsModelerProvider.dispose();
        }
        if (threadsubcomponentsModelerProvider != null)
        {
            threadsubcomponentsModelerProvider.dispose();
        }
        if (threadgroupsubcomponentsModelerProvider != null)
        {
            threadgroupsubcomponentsModelerProvider.dispose();
        }
        if (processsubcomponentsModelerProvider != null)
        {
            processsubcomponentsModelerProvider.dispose();
        }
        if (processorsubcomponentsModelerProvider != null)
        {
            processorsubcomponentsModelerProvider.dispose();
        }
        if (memorysubcomponentsModelerProvider != null)
        {
            memorysubcomponentsModelerProvider.dispose();
        }
        if (devicesubcomponentsModelerProvider != null)
        {
            devicesubcomponentsModelerProvider.dispose();
        }
        if (subprogramsubcomponentsModelerProvider != null)
        {
            subprogramsubcomponentsModelerProvider.dispose();
        }
        if (bussubcomponentsModelerProvider != null)
        {
            // Only the providers are disposed; the parent reference, the supported types and the
            // listeners in changeNotifier are left as they are.
            bussubcomponentsModelerProvider.dispose();
        }
    }

}
