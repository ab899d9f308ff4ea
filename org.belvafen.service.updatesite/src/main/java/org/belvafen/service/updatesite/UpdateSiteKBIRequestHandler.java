package org.belvafen.service.updatesite;

import com.sshtools.j2ssh.authentication.KBIPrompt;
import com.sshtools.j2ssh.authentication.KBIRequestHandler;

/**
 * Answers keyboard-interactive authentication prompts with the wizard's password.
 */
public class UpdateSiteKBIRequestHandler
	implements KBIRequestHandler
{

  private UpdateSiteWizard wizard;
  
	public UpdateSiteKBIRequestHandler(UpdateSiteWizard theWizard)
	{
		wizard = theWizard;
	}

	/**
	 * Sets the password as the response of the first prompt.
	 *
	 * @param name
	 * @param instruction
	 * @param prompts
	 */
	public void showPrompts(String name, String instruction, KBIPrompt[] prompts)
	{
	  // A null or empty prompt array is ignored; only the first prompt is answered, any others get
	  // no response.
	  if (prompts != null && prompts.length > 0)
	  {
  	  // Set the response of the first prompt
		  prompts[0].setResponse(wizard.getPassword());
	  }
	}
}
