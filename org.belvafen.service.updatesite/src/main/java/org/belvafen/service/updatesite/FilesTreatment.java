package org.belvafen.service.updatesite;

import com.sshtools.j2ssh.SftpClient;
import com.sshtools.j2ssh.sftp.FileAttributes;
import com.sshtools.j2ssh.sftp.SftpFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ftp.FtpException;
import org.eclipse.ftp.IDirectoryEntry;
import org.eclipse.ftp.internal.FTPClient;
import org.eclipse.ftp.internal.FTPDirectoryEntry;
import org.belvafen.bus.core.CorePlugin;

/**
 * A class doing various actions on files (extract something, change this, ...)
 */
public class FilesTreatment
{
   
   // specify that we want to treat the feature.xml file
   public static final int FEATURE_XML = 0;
   // specify that we want to treat the plugin.xml file
   public static final int PLUGIN_XML = 1;
   // specify that we want to treat the feature.properties file
   public static final int FEATURE_PROPERTIES = 3;
   // specify that we want to treat the plugin.properties file
   public static final int PLUGIN_PROPERTIES = 2;
   // specify that we want to treat the manifest (MANIFEST.MF)
   public static final int MANIFEST = 4;
   
   /**
    * Method that create a temporary file having the content of a specified file in a archive in the temporary folder
    * To create the temporary file, we create it, add the corresponding content of the searched file, and return it.
    * The extracted can be the feature.xml file, the plugin.properte file, etc
    * @param pathFile, the path of the archive where the file shall be found
    * @param tempName, the name of the temporary file to be created
    * @param fileType, the type of file we want to find in the archive
    * @return File, the temporary file, or null if the searched file was not found
    */
   public static File createTempFileFromJar(File pathFile, String tempName, int fileType) throws FileNotFoundException, IOException
   {
      // name of the archive without its extension
      String featureName = pathFile.getName().substring(0, pathFile.getName().lastIndexOf('.'));
      
      // we open the archive
      JarInputStream input = new JarInputStream(new FileInputStream(pathFile));
      // The archive's file name must contain a '.', or the substring above throws; e.g.
      // "foo_1.0.jar" gives featureName "foo_1.0".
      if (input == null)
      {
         // archive not found
         return null;
      }
      // Entries are scanned in archive order, starting from the first one.
      JarEntry nextEntry = input.getNextJarEntry();
      // An empty archive has no entry: "" then ends the search below at once.
      String jarEntryName = (nextEntry != null) ? nextEntry.getName() : "";
      String finalPath = "";
      // look for the corresponding file
      switch (fileType)
      {
         // Each path is built as featureName, then File.separator, then the file name, e.g.
         // "foo_1.0/feature.xml" where the separator is '/'. Any other fileType returns null
         // before the archive is searched.
         case FEATURE_XML :
            finalPath = featureName + File.separator + "feature.xml";
            break;
         case PLUGIN_XML :
            finalPath = featureName + File.separator + "plugin.xml";
            break;
         case PLUGIN_PROPERTIES :
            finalPath = featureName + File.separator + "plugin.properties";
            break;
         case FEATURE_PROPERTIES :
            finalPath = featureName + File.separator + "feature.properties";
            break;
         case MANIFEST :
            finalPath = featureName + File.separator + "META-INF" + File.separator + "MANIFEST.MF";
            // JarInputStream reads a leading manifest itself and never returns it as an entry.
            if (input.getManifest() != null)
            {
               File manifestFile = File.createTempFile(tempName, "");
               FileOutputStream manifestOutput = new FileOutputStream(manifestFile);
               input.getManifest().write(manifestOutput);
               manifestOutput.close();
               input.close();
               return manifestFile;
            }
            break;
         default : 
            return null;
      }
      // An entry is taken when its name occurs anywhere inside finalPath, so both a bare
      // "feature.xml" and a prefixed "foo_1.0/feature.xml" match. The first such entry wins;
      // folder entries such as "foo_1.0/" are passed over.
      while ((nextEntry != null) && ((finalPath.indexOf(jarEntryName) == -1) || nextEntry.isDirectory()))
      {
         nextEntry = input.getNextJarEntry();
         if (nextEntry != null)
            jarEntryName = nextEntry.getName();
      }
      // The loop ended with no match only when the entries ran out, so null means the file is not
      // in the archive.
      if (nextEntry == null)
      {
         input.close();
         return null;
      }
      
      // creates the output file
      File fileToParse = File.createTempFile(tempName, "");
      // The temp file gets tempName as prefix, no suffix, and lives in the default temporary
      // folder.
      FileOutputStream output = new FileOutputStream(fileToParse);

      // read and write the content of the found file 
      byte[] buffer = new byte[1024];
      int length;
      // JarInputStream.read returns -1 at the end of the current entry, so only the matched file's
      // bytes are copied, not the rest of the archive.
      // close the different stream, also when the copy fails
      try (input; output)
      {
         while ((length = input.read(buffer)) != -1)
            output.write(buffer, 0, length);
      }

      return fileToParse;
   }
   
   /**
    * Determine the state of a SourceDestination
    * @param srcDst, a SourceDestination selected in the SDtable
    */
   public static void autoState(SourceDestination srcDst)
   {
      // name of the plugin/feature, and the same name ending with .jar
      String featurePath = srcDst.getName();
      // Example: "foo" gives "foo.jar", and "foo.jar" stays as it is. Both forms are tried because
      // a plugin or feature may sit as a folder or as a jar.
      String featurePathJar = srcDst.getName();
      if (!featurePathJar.endsWith(".jar"))
         featurePathJar = featurePathJar.concat(".jar");
      
      // test if the source exists, as a folder or as a jar
      if ((!isFileExists(srcDst.getSource())) && (!isFileExists(srcDst.getSource() + ".jar")))
      {
         // The plugin/feature doesn't exist in the common site
         srcDst.setState(SourceDestination.MISSING);
      }
      else
      {
         // Destination and name are joined with no separator, so getDestination must end with one.
         // MISSING has priority: the destination is looked at only when the source exists.
         if ((!isFileExists(srcDst.getDestination() + featurePath)) && (!isFileExists(srcDst.getDestination() + featurePathJar)))
         {
            // The plugin/feature doesn't exist
            srcDst.setState(SourceDestination.DONT_EXIST);
         }
         else
         {
            // the plugin/feature exists
            srcDst.setState(SourceDestination.ALREADY_EXIST);
         }
      }
   }
   
   /**
    * Test if a file pointed by a path already exist
    * @param path, the path of the file
    * @return boolean
    */
   public static boolean isFileExists(String path)
   {
      File fileTest = new File(path);
      if (fileTest.exists())
         return true;
      return false;
   }
   
   /**
    * Method that resolves a string which may reference a key (starting with %) of a properties file
    * @param property, the string that must be analyzed
    * @param pathFileProperty, the properties file
    * @return String
    */
   public static String analyzeString(String property, File pathFileProperty) throws IOException
   {
      // Stays "" when no line starts with the key, and "" is what the caller then gets.
      String result = "";
      // test if the string contains the % character. If yes, remove it
      if (property.startsWith("%"))
         property = property.substring(1);
      else 
         return property;
      
      // create a reader on the properties file
      BufferedReader bufferedReader = new BufferedReader(new FileReader(pathFileProperty));
      // look for the line defining the property
      String line = null;
      // The search stops at the first non-empty value. A key whose value is empty does not stop
      // it.
      while (((line = bufferedReader.readLine()) != null) && (result.equals("")))
      {
         line = line.trim();
         // Lines are compared after trimming; the first line giving the key before its '=' is the
         // one used.
         if (line.startsWith(property) && line.substring(property.length()).trim().startsWith("="))
         {
            // get all caracters behind the first "="
            result = line.substring((line.indexOf('=') + 1));
            // we test if the line ends with a \
            while (result.endsWith("\\"))
            {
               // this string doesn't contain a real "end of String", we should take the next line
               result = result.substring(0, (result.length() - 1));
               // A trailing backslash joins the next line: "a\" followed by "b" gives "ab".
               String nextLine = bufferedReader.readLine();
               result = result.concat((nextLine != null) ? nextLine : "");
            }
         }
      }
      bufferedReader.close();
      return result;
   }
   
   /**
    * test if a plugin name with version exists in a repository).
    * The plugin name given as a parameter is the plugin name without a version number.
    * For example, iFDABC should return true if a file like iFDABC_1.1.1 exist
    * @param path, the path of the plugin/feature all other plugin/feature can't be named from this one (without version number)
    * @return boolean
    */
   public static boolean isFileExistsWithoutVersion(String path)
   {
      // path must contain File.separator, or substring(0, -1) throws. The folder part is the
      // repository that gets listed.
      File repository = new File(path.substring(0, path.lastIndexOf(File.separator)));
      String withoutVersionPath;
      // Everything from the last '_' of the file name is cut: ".../foo_1.1.1" gives ".../foo". A
      // name without '_' is compared whole.
      if (path.lastIndexOf("_") > path.lastIndexOf(File.separator))
         withoutVersionPath = path.substring(0, path.lastIndexOf('_'));
      else
         withoutVersionPath = path;
      final String withoutVersionPathFinal = withoutVersionPath;
      
      // Look for the content of the directory
      File[] repositoryContent = repository.listFiles(
            new FileFilter()
            {  
               public boolean accept(File pathname)
               {
                  boolean acceptReturn = false;
                  
                  // Candidates are compared as full path strings, so they carry the same
                  // repository prefix as withoutVersionPathFinal. Cutting at the last '_' makes
                  // "foo" match both "foo_1.0" and a plain "foo".
                  String jarFile = pathname.toString();
                  if (jarFile.lastIndexOf("_") > jarFile.lastIndexOf(File.separator))
                     jarFile = jarFile.substring(0, jarFile.lastIndexOf('_'));
                  if (jarFile.equals(withoutVersionPathFinal))
                     acceptReturn = true;
                  return acceptReturn;
               }
            }); 
      // listFiles returns null when the repository is not a readable directory. That case, and no
      // match, both give false.
      if ((repositoryContent == null) || (repositoryContent.length == 0))
         return false;
      return true;
   }
   
   /**
    * Find the path of a plugin/feature with version in a repository.
    * The plugin name given as a parameter is the plugin name without a version number.
    * For example, iFDABC should give the path of a file like iFDABC_1.1.1 if it exists
    * @param path, the path of the plugin/feature all other plugin/feature can't be named from this one (without version number)
    * @return String, the path of the first matching file, or null if none
    */
   public static String getFileWithVersionFromNoVersion(String path)
   {
      File repository = new File(path.substring(0, path.lastIndexOf(File.separator)));
      // Same precondition as above: path must contain File.separator.
      String filename = path.substring(path.lastIndexOf(File.separator) + 1);
      // Every '_' is cut, not only the last one: "foo_bar_1.0" gives "foo".
      while (filename.indexOf("_") != -1)
         filename = filename.substring(0, filename.lastIndexOf('_'));
      String withoutVersionPathFinal = repository.toString() + File.separator + filename;
      
      
      // Look for the content of the directory
      File[] repositoryContent = repository.listFiles(
            new FileFilter()
            {  
               public boolean accept(File pathname)
               {
                  boolean acceptReturn = false;
                  
                  String jarFile = pathname.getName();
                  // A candidate's name is cut back to the part before its first '_' before being
                  // compared.
                  while (jarFile.indexOf("_") != -1)
                     jarFile = jarFile.substring(0, jarFile.lastIndexOf('_'));
                  if (jarFile.lastIndexOf("_") != -1)
                     jarFile = jarFile.substring(0, jarFile.lastIndexOf('_'));
                  if ((repository.toString() + File.separator + jarFile).equals(withoutVersionPathFinal))
                     acceptReturn = true;
                  return acceptReturn;
               }
            }); 
      if ((repositoryContent == null) || (repositoryContent.length == 0))
         return null;
      // File.listFiles gives no ordering guarantee, so with several versions present any one of
      // them may be returned.
      return repositoryContent[0].getPath();
   }
   
   
   /**
    * Copy a folder from a FTP server to an other directory. This method is a recursive one, to dive in the folder
    * @param parentPath, the source directory on the server
    * @param pathDestination, the destination directory on the local
    * @param file, the current file that must be copy from the server
    * @param clientFTP, the FTPClient that is connected on the FTP server
    * @param monitor, a progressMonitor to display the progression
    * @return boolean : true if all copy are ok, false else
    */
   public static boolean copyFileFromFTP(String parentPath, String pathDestination, IDirectoryEntry file, FTPClient clientFTP, IProgressMonitor monitor)
   {
      try
      {
         // Names that hold a separator, or are "." or "..", could point outside pathDestination
         // once joined. Such entries are refused with false.
         if (!isPlainName(file.getName()))
            return false;
         if (file.hasDirectorySemantics())
         {
            // we got a folder !
            
            // Get all the files inside this folder
            String path = parentPath + file.getName() + File.separator;
            // Names are appended directly, so parentPath and pathDestination must each end with a
            // separator. The separator added here keeps that true for the recursion.
            String pathDest = pathDestination + file.getName() + File.separator;
            
            // create a folder
            File dir = new File(pathDest);
            dir.mkdir();
            // deleteOnExit removes files in the reverse order of registration. The folder is
            // registered before its children, so it is deleted after them, when it is already
            // empty.
            dir.deleteOnExit();
            
            IDirectoryEntry[] filesDir = clientFTP.listFiles(path, false, monitor);
            // Each child is copied with this folder's paths as its parent and destination.
            boolean copied = true;
            for (int j = 0; j < filesDir.length; j++)
               copied &= FilesTreatment.copyFileFromFTP(path, pathDest, filesDir[j], clientFTP, monitor);
            
            return copied;
         }
         else
         {
            // we  got a file, just get it!
            InputStream fileIn = clientFTP.getFile((parentPath + file.getName()), true, 0, monitor);
            // Closing the server stream ends the transfer, so it is closed on every path.
            try (fileIn)
            {
               // create a file
               File temp = new File(pathDestination + file.getName());
               // Registered before the file is opened, so a partially written copy is also removed
               // on exit.
               temp.deleteOnExit();
               FileOutputStream outputFile = new FileOutputStream(temp);
               
               // read and write the content of the file 
               byte[] buffer = new byte[1024];
               int length;
               try (outputFile)
               {
                  while ((length = fileIn.read(buffer)) != -1)
                     outputFile.write(buffer, 0, length);
               }
               return true;
            }
            catch (FileNotFoundException e)
            {
               CorePlugin.log(e);
               return false;
            }
            catch (IOException e)
            {
               CorePlugin.log(e);
            }
            return false;
         }
      }
      catch (FtpException e)
      {
         CorePlugin.log(e);
         return false;
      }
   }
   
   
    /**
    * Copy a plugin/feature at the specified format (from a SourceDestination)
    * It permits to copy in the destination directory the feature or plugin depending of the source
    * For example if the source is : updatesite/plugin/packageExplorer_1.1.100
    * It will create the directory : destination/plugins/packageExplorer_1.1.100
    * @param parentPath, the source directory on the server
    * @param pathDestination, the destination directory on the local
    * @param file, the current file that must be copy from the server
    * @param clientFTP, the FTPClient that is connected on the FTP server
    * @param monitor, a progressMonitor to display the progression
    * @return  boolean : true if all copy are ok, false else
    */ 
   public static boolean copyPluginFeatureFromFTP(String parentPath, String pathDestination, IDirectoryEntry file, FTPClient clientFTP, IProgressMonitor monitor) throws FtpException, IOException  {
           // Same check as in copyFileFromFTP: a server name must not leave pathDestination.
           if (!isPlainName(file.getName()))
              return false;
           if (file.hasDirectorySemantics())
	   {
	      // we got a folder !
	      
	      // Get all the files inside this folder
	      String path = parentPath + file.getName() + File.separator;
	      String pathDest = pathDestination + file.getName() + File.separator;
	      
	      // create a folder
	      File dir = new File(pathDest);
	      dir.mkdir();
	      dir.deleteOnExit();
	      
	      IDirectoryEntry[] filesDir = clientFTP.listFiles(path, false, monitor);
	      // An empty listing is retried once with the other separator style, because the server
	      // may not accept the local one. On Windows '\' becomes '/', elsewhere '/' becomes '\'.
	      if (filesDir.length == 0)
	      {
	         if (File.separator.equals("\\"))
	         {
	            path = path.replace('\\', '/');
	            filesDir = clientFTP.listFiles(path, false, monitor);
	         }
	         else
	         {
	            path = path.replace('/', '\\');
	            filesDir = clientFTP.listFiles(path, false, monitor);
	         }
	      }
	      for (int j = 0; j < filesDir.length; j++)
	      {
	         // Only one level is read, and only .xml and .properties files are fetched. Subfolders
	         // and other files are not copied.
	         if (!isPlainName(filesDir[j].getName()))
	            continue;
	         if (filesDir[j].getName().endsWith(".xml") || 
	             filesDir[j].getName().endsWith(".properties"))
	         {
	            // path may be the rewritten one from the retry above, so the same separator style
	            // is used for the download.
	            InputStream fileIn = clientFTP.getFile((path + filesDir[j].getName()), true, 0, monitor);
	            // Closing the server stream ends the transfer, so it is closed on every path.
	            try (fileIn)
	            {
	               // create a file
	               File temp = new File(pathDest + filesDir[j].getName());
	               temp.deleteOnExit();
	               FileOutputStream outputFile = new FileOutputStream(temp);
	               
	               // read and write the content of the file 
	               byte[] buffer = new byte[1024];
	               int length;
	               // An IOException other than FileNotFoundException is not caught here and
	               // reaches the caller.
	               try (outputFile)
	               {
	                  while ((length = fileIn.read(buffer)) != -1)
	                     outputFile.write(buffer, 0, length);
	               }
	            }
	            catch (FileNotFoundException e)
	            {
	               CorePlugin.log(e);
	               return false;
	            }
	         }
	      }
	      return true;
	   }
	   else
	   {
	      // we  got a file, just get it!
	      InputStream fileIn = clientFTP.getFile((parentPath + file.getName()), true, 0, monitor);
	      try (fileIn)
	      {
	         // create a file
	         File temp = new File(pathDestination + file.getName());
	         temp.deleteOnExit();
	         FileOutputStream outputFile = new FileOutputStream(temp);
	         
	         // read and write the content of the file 
	         byte[] buffer = new byte[1024];
	         int length;
	         try (outputFile)
	         {
	            while ((length = fileIn.read(buffer)) != -1)
	               outputFile.write(buffer, 0, length);
	         }
	      }
	      catch (FileNotFoundException e)
	      {
	         CorePlugin.log(e);
	         return false;
	      }
	      return true;
	   }
   }
   
   /**
    * Empty a file totally. It will delete all SUB folders and files
    * @param file, root file (must be a directory)
    */
   public static boolean emptyFile(File file)
   {
      // listFiles is null for a plain file, which is then simply deleted. Children go first
      // because File.delete fails on a non-empty directory.
      File[] files = file.listFiles();
      if (files != null)
      {
         for(int i = 0; i < files.length; i++)
         {
            if (files[i].isDirectory())
               emptyFile(files[i]);
            else 
               files[i].delete();
         }
      }
      // Only the root's deletion result is returned. Failures on children show up only when the
      // root cannot be deleted.
      return file.delete();
   }
   
   /**
    * Empty a file totally at the given URL. It will delete all SUB folders and files
    * @param file, root file (must be a directory)
    */
   public static void emptyFileFTP(FTPClient clientFTP, FTPDirectoryEntry file, String path)
   {
      try
      {
         // The entry tells which server call to use. Errors are logged and not passed on.
         if (file.hasDirectorySemantics())
            clientFTP.deleteDirectory(path, null);
         else
            clientFTP.deleteFile(path, null);
      }
      catch (FtpException e)
      {
         CorePlugin.log(e);
      }
   }
   
   /**
    * Copy a file from the local to a FTP server
    * @param pathFile, file to copy
    * @param pathDest, destination on the server
    * @param clientFTP, FTP client connected on the host
    */
   public static void copyFileToFTP(String pathFile, String pathDest, FTPClient clientFTP) throws FtpException
   {
      File inFile = new File(pathFile);
      try {
         FileInputStream in = new FileInputStream(pathFile);
         try {
            // The local length is sent as the size of the upload.
            clientFTP.putFile(pathDest, in, inFile.length(), true, null);
         } catch (FtpException e) {
            throw e;
         } finally {
            try { in.close(); } catch (IOException e) { CorePlugin.log(e); }
         }
      } catch (FileNotFoundException e1) {
         CorePlugin.log(e1);
      }
   }
   
   
   /**
    * Copy a plugin/feature at the specified format (from a SourceDestination)
    * @param file, the file to be copied
    * @param pathDest, the destination path
    * @param clientSFTP, the SFTPClient that is connected on the SFTP server
    */
   public static void copyPluginFeatureFromSFTP(SftpFile file, String pathDest, SftpClient clientSFTP) throws IOException
   {
               
      if (file.isDirectory())
      {
         CorePlugin.log(file.getFilename(), IStatus.INFO);
         // Same check as in the FTP copies: a server name must not leave pathDest.
         if (!isPlainName(file.getFilename()))
            return;
         // we got a folder !
         // Get all the files inside this folder
         new File(pathDest + file.getFilename()).mkdir();
         String path = file.getAbsolutePath();
         List files = null;
         try
         {
            // If listing fails, it is retried once with the other separator style, as in
            // copyPluginFeatureFromFTP.
            files = clientSFTP.ls(path);
         }
         catch (IOException e)
         {
            if (File.separator.equals("\\"))
            {
               try
               {
                  path = path.replace('\\', '/');
                  files = clientSFTP.ls(path);
               }
               catch (IOException e1)
               {
                  CorePlugin.log(e1);
               }
            }
            else
            {
               try
               {
                  path = path.replace('/', '\\');
                  files = clientSFTP.ls(path);
               }
               catch (IOException e2)
               {
                  CorePlugin.log(e2);
               }
            }
         }
         for (int i = 0; (files != null) && (i < files.size()); i++)
         {
            CorePlugin.log( ((SftpFile) files.get(i)).getFilename(), IStatus.INFO);
            if (!isPlainName(((SftpFile) files.get(i)).getFilename()))
               continue;
            // Only .xml and .properties files directly in the folder are downloaded, into the
            // folder made above.
            if (((SftpFile) files.get(i)).getFilename().endsWith(".xml") || 
                  ((SftpFile) files.get(i)).getFilename().endsWith(".properties"))
               clientSFTP.get(((SftpFile) files.get(i)).getAbsolutePath(), pathDest + file.getFilename() + File.separator + ((SftpFile) files.get(i)).getFilename());
         }
      }
      else
      {
         // we  got a file, just get it!
         if (isPlainName(file.getFilename()))
            clientSFTP.get(file.getAbsolutePath(), pathDest + file.getFilename());
      }
   }
   
   /**
    * From a map of SourceDestination, remove the corresponding local files (the jar file or the directory).
    * @param map, the asociative table of SourceDestination
    */
   public static void emptyFilesFromMap(Map map)
   {  
      // for all elements in the site list
      for (Iterator it = map.keySet().iterator(); it.hasNext();)
      {
         // Keys must be Strings. Values that are not SourceDestination are skipped.
         String key = (String) it.next();
         
         // if the element is a SourceDestination
         if (map.get(key) instanceof SourceDestination)
         {
            // Transform to a SourceDestination
            SourceDestination sd = (SourceDestination) map.get(key);
            
            // if the plugin/feature already exists or is missing, we don't change anything
            if ((sd.getState() != SourceDestination.ALREADY_EXIST) && (sd.getState() != SourceDestination.MISSING))
            {
               // We test if we have to remove the jar file or the directory
               File emptyFile = new File(sd.getDestination() + sd.getName());
               // false means the named form was absent or could not be removed, so its counterpart
               // is tried: "foo.jar" leads to folder "foo", and "foo" leads to "foo.jar".
               if (!emptyFile(emptyFile))
               {
                  // if not, we need to remove the corresponding archive or directory. 
                  if (sd.getName().endsWith(".jar"))
                  {
                     // erase the directory 
                     emptyFile = new File(sd.getDestination() + sd.getName().substring(0, sd.getName().indexOf(".jar")));
                     emptyFile(emptyFile);
                  }
                  else
                  {
                     // erase the jar file
                     emptyFile = new File(sd.getDestination() + sd.getName() + ".jar");
                     emptyFile(emptyFile);
                  }
               }
            }
         }
      }
   }
   
   
   /**
    * Method that will delete all files given in a map, at a specified host
    */
   public static void emptyFilesFTPFromMap(FTPClient clientFTP, Map map, String path)
   {
      // for all elements in the site list
      for (Iterator it = map.keySet().iterator(); it.hasNext();)
      {
         // Same key and state rules as emptyFilesFromMap; path must end with a separator.
         String key = (String) it.next();
         
         // if the element is a SourceDestination
         if (map.get(key) instanceof SourceDestination)
         {
            // Transform to a SourceDestination
            SourceDestination sd = (SourceDestination) map.get(key);
            
            // if the plugin/feature already exists or is missing, we don't change anything
            if ((sd.getState() != SourceDestination.ALREADY_EXIST) && (sd.getState() != SourceDestination.MISSING))
            {
               // We try two cases. First, to delete a file named /feature and if we did'nt success, we delete /feature.jar
               
               try
               {
                  // The plain name is tried first and ".jar" only when that throws. Only the
                  // second failure is logged.
                  clientFTP.deleteDirectory(path + sd.getName(), null);
               }
               catch (FtpException e)
               {
                  //  delete /feature.jar
                  try
                  {
                     clientFTP.deleteFile(path + sd.getName() + ".jar", null);
                  }
                  catch (FtpException e1)
                  {
                     CorePlugin.log(e1);
                  }
               }
            }
         }
      }
   }
   
   /**
    * Method that will delete all files given in a map, at a specified host
    */
   public static void emptyFilesSSHFromMap(SftpClient clientSFTP, Map map, String path)
   {
      // for all elements in the site list
      for (Iterator it = map.keySet().iterator(); it.hasNext();)
      {
         String key = (String) it.next();
         
         // if the element is a SourceDestination
         if (map.get(key) instanceof SourceDestination)
         {
            // Transform to a SourceDestination
            SourceDestination sd = (SourceDestination) map.get(key);
            
            // if the plugin/feature already exists or is missing, we don't change anything
            if (((sd.getState() != SourceDestination.ALREADY_EXIST) && (sd.getState() != SourceDestination.MISSING)))
            {
               // We try two cases. First, to delete a file named /feature and if we did'nt success, we delete /feature.jar
               
               try
               {
                  // Both failures are logged when neither the plain name nor the ".jar" name can
                  // be removed.
                  clientSFTP.rm(path + sd.getName(), true, true);
               }
               catch (IOException e)
               {
                  // delete /feature.jar
                  try {
                     clientSFTP.rm(path + sd.getName() + ".jar");
                  } catch (IOException e1) {
                     CorePlugin.log(e);
                     CorePlugin.log(e1);
                  }
               }
            }
         }
      }
   }
   
   /**
    * Method that gives the lenght of all files in a File
    * size in byte
    * @param file, the file 
    */
   public static long getFileLength(File file)
   {
      // listFiles is null for a plain file, whose own length is then returned. An empty folder
      // gives 0.
      File[] files = file.listFiles();
      if (files != null)
      {
         long filesLength = 0;
         for(int i = 0; i < files.length; i++)
         {
            if (files[i].isDirectory())
               filesLength += getFileLength(files[i]);
            else 
               filesLength += files[i].length();
         }
         return filesLength;
      }
      return file.length();
   }
   
   /**
    * Method that gives the lenght of all files in a directory on a FTP server
    * @param clientFTP, the ftp client connected on the server
    * @param file, the file
    * @param path, the path of the file on the server
    * @return long
    */
   public static long getFileLengthFTP(FTPClient clientFTP, IDirectoryEntry file, String path)
   {
      // Get the size of this directory
      try
      {
         if (file.hasDirectorySemantics())
         {
            IDirectoryEntry[] files = clientFTP.listFiles(path, false, null);
            // An empty listing is retried with the other separator style, as in
            // copyPluginFeatureFromFTP.
            if (files.length == 0)
            {
               if (File.separator.equals("\\"))
               {
                  path = path.replace('\\', '/');
                  files = clientFTP.listFiles(path, false, null);
               }
               else
               {
                  path = path.replace('/', '\\');
                  files = clientFTP.listFiles(path, false, null);
               }
            }
            long filesLength = 0;
            for (int i = 0; i < files.length; i++)
            {
               // Sub-folders are summed recursively, files by their reported size.
               if (files[i].hasDirectorySemantics())
                  filesLength += getFileLengthFTP(clientFTP, files[i], path + File.separator + files[i].getName());
               else
                  filesLength += files[i].getSize();
            }
            return filesLength;
         }
         return file.getSize();
      }
      catch (FtpException e)
      {
         // An FtpException anywhere in this entry counts it as 0 bytes instead of failing the
         // total.
         return 0;
      }
   }
   
   /**
    * Method that gives the lenght of all files in a directory on a SSH server
    * @param file, the file
    */
   public static long getFileLengthSSH(SftpFile file, SftpClient clientSFTP)
   {
      FileAttributes fileProp = file.getAttributes();
      if (fileProp.isDirectory())
      {
         String path = file.getAbsolutePath();
         List files = null;
         try
         {
            files = clientSFTP.ls(path);
         }
         catch (IOException e)
         {
            if (File.separator.equals("\\"))
            {
               try
               {
                  path = path.replace('\\', '/');
                  files = clientSFTP.ls(path);
               }
               catch (IOException e1)
               {
                  CorePlugin.log(e1);
               }
            }
            else
            {
               try
               {
                  path = path.replace('/', '\\');
                  files = clientSFTP.ls(path);
               }
               catch (IOException e2)
               {
                  CorePlugin.log(e2);
               }
            }
         }
         // files stays null when both listings failed, and the folder then counts as 0 bytes.
         if (files != null)
         {
            long filesLength = 0;
            for(int i = 0; i < files.size(); i++)
            {
               FileAttributes filesProp = ((SftpFile) files.get(i)).getAttributes();
               if (!isPlainName(((SftpFile) files.get(i)).getFilename()))
                  continue;
               if (filesProp.isDirectory())
                  filesLength += getFileLengthSSH((SftpFile) files.get(i), clientSFTP);
               else 
                  filesLength += filesProp.getSize().longValue();
            }
            return filesLength;
         }
         return 0;
      }
      // A plain file's size comes from its SFTP attributes.
      return fileProp.getSize().longValue();
   }
   
   /**
    * Test if a name received from a server is a single file name (no folder part, not "." or "..")
    * @param name, the name to test
    * @return boolean
    */
   private static boolean isPlainName(String name)
   {
      // Rejects null, "", ".", "..", and any name holding '/' or '\'. Only a single name component
      // passes.
      return (name != null) && (name.length() > 0) && !name.equals(".") && !name.equals("..")
            && (name.indexOf('/') == -1) && (name.indexOf('\\') == -1);
   }
}
