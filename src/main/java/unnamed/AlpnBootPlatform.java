/*
 * Connects sockets to an ALPN registry that is reached only through reflected static methods, each
 * taking the socket as its first argument. configureSocket registers a proxy that carries the
 * offered protocol names. selectedProtocol reads that same proxy back and inspects its
 * AlpnNegotiator. afterHandshake removes the registration. selectedProtocol therefore relies on
 * configureSocket having been called earlier for the same socket.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnBootPlatform extends AlpnPlatform {

   /**
    * All three methods are invoked with a null target, so they must be static. put takes the
    * socket and a provider, while get and remove take only the socket.
    */
   public final Method putMethod;
   public final Method getMethod;
   public final Method removeMethod;
   public final Class clientProviderClass;
   public final Class serverProviderClass;

   public AlpnBootPlatform(Method putMethod, Method getMethod, Method removeMethod, Class clientProviderClass, Class serverProviderClass, Provider provider) {
      super(provider);
      this.putMethod = putMethod;
      this.getMethod = getMethod;
      this.removeMethod = removeMethod;
      this.clientProviderClass = clientProviderClass;
      this.serverProviderClass = serverProviderClass;
   }

   @Override
   public final void afterHandshake(SSLSocket socket) {
      try {
         // A failure thrown inside remove is logged at FINE and swallowed. An access failure is
         // treated as impossible and raised as an AssertionError.
         this.removeMethod.invoke((Object)null, new Object[]{socket});
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      } catch (InvocationTargetException e) {
         logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
      }

   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
      // HTTP/1.0 is not announced over ALPN
      ArrayList protocolNames = new ArrayList<>(protocols.size());
      // Names are copied in list order with HTTP_1_0 left out. For example, [HTTP_1_0, HTTP_1_1,
      // HTTP_2] yields only the names of the last two.
      int size = protocols.size();
      for(int index = 0; index < size; index++) {
         HttpProtocol protocol = (HttpProtocol)protocols.get(index);
         if(protocol != HttpProtocol.HTTP_1_0) {
            protocolNames.add(protocol.protocolName);
         }
      }

      try {
         // One proxy implements both provider interfaces and sends every call to an AlpnNegotiator
         // built from the filtered names.
         Object provider = Proxy.newProxyInstance(AlpnPlatform.class.getClassLoader(), new Class[]{this.clientProviderClass, this.serverProviderClass}, new AlpnNegotiator(protocolNames));
         this.putMethod.invoke((Object)null, new Object[]{socket, provider});
      } catch (InvocationTargetException e) {
         throw new AssertionError(e);
      } catch (IllegalAccessException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public final String selectedProtocol(SSLSocket socket) {
      try {
         // The object returned by get must be a proxy whose handler is an AlpnNegotiator, as
         // registered in configureSocket; anything else makes getInvocationHandler or the cast
         // throw.
         AlpnNegotiator negotiator = (AlpnNegotiator)Proxy.getInvocationHandler(this.getMethod.invoke((Object)null, new Object[]{socket}));
         // If unsupported is not set and no name was selected, the negotiator was never called
         // back, so a hint is logged and null is returned. Otherwise the result is null when
         // unsupported is set, or the selected name.
         if(!negotiator.unsupported && negotiator.selected == null) {
            logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
            return null;
         } else {
            return negotiator.unsupported?null:negotiator.selected;
         }
      } catch (InvocationTargetException e) {
         throw new AssertionError();
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final int getPriority() {
      return 1;
   }
}
